/*
 * Wraps each community API call in a cold Flow that runs on the IO dispatcher and reports its
 * outcome as ResultWrapper values. Every method takes the same path. The call runs inside
 * runCatching, and a thrown exception becomes Error. A response whose successful() is false
 * becomes Failure with its code and message, and otherwise Success or DataEmpty is chosen from its
 * data. Complete follows that single result, and each new collection sends the request again.
 */
package com.mivito.biz_community.releasedyn

import com.mivito.biz_community.api.CommunityApi
import com.mivito.biz_community.model.AddressArrayEntry
import com.mivito.biz_community.model.DynamicPublish
import com.mivito.biz_community.model.UploadImg
import com.mivito.lib_network.ResultWrapper
import com.mivito.lib_network.base.BaseRepository
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 发布动态
 */
class ReleaseDynRepository @Inject constructor(private val communityApi: CommunityApi) :
    BaseRepository() {
    /**
     * Publishes a post. A successful response with data false still yields Success(false), because
     * only null or an empty list counts as empty.
     */
    suspend fun dynamicPublish(
        publish: DynamicPublish
    ): Flow<ResultWrapper<Boolean>> = flow {
        runCatching {
            communityApi.dynamicPublish(publish)
        }.onSuccess {
            if (it.successful()) {
                // Null data and empty lists both count as empty
                if (it.data != null && !(it.data is List<*> && (it.data as List<*>).size == 0)) {
                    emit(ResultWrapper.Success(it.data!!))
                } else {
                    emit(ResultWrapper.DataEmpty)
                }
            } else {
                emit(ResultWrapper.Failure(it.code, it.msg))
            }
        }.onFailure {
            emit(ResultWrapper.Error(it))
        }
    }.onCompletion {
        emit(ResultWrapper.Complete)
    }.flowOn(Dispatchers.IO)

    suspend fun watermarkUpload(
        partList: List<MultipartBody.Part>
    ): Flow<ResultWrapper<String>> = flow {
        runCatching {
            communityApi.watermarkUpload(partList)
        }.onSuccess {
            if (it.successful()) {
                if (it.data != null && !(it.data is List<*> && (it.data as List<*>).size == 0)) {
                    emit(ResultWrapper.Success(it.data!!))
                } else {
                    emit(ResultWrapper.DataEmpty)
                }
            } else {
                emit(ResultWrapper.Failure(it.code, it.msg))
            }
        }.onFailure {
            emit(ResultWrapper.Error(it))
        }
    }.onCompletion {
        emit(ResultWrapper.Complete)
    }.flowOn(Dispatchers.IO)

    /**
     * Wraps the file at filePath in a multipart part named "file" that carries the file's own
     * name, then uploads it. catchUpload builds the same part and differs only in the endpoint it
     * calls.
     */
    suspend fun uploadAvatar(
        filePath: String
    ): Flow<ResultWrapper<UploadImg>> = flow {
        runCatching {
            val file = File(filePath)
            // The file is read only when the body is written during the request, so a missing or
            // unreadable path fails inside runCatching and reaches the collector as Error.
            val requestFile = file.asRequestBody("multipart/form-data;charset=UTF-8".toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
            communityApi.uploadAvatar(body)
        }.onSuccess {
            if (it.successful()) {
                if (it.data != null && !(it.data is List<*> && (it.data as List<*>).size == 0)) {
                    emit(ResultWrapper.Success(it.data!!))
                } else {
                    emit(ResultWrapper.DataEmpty)
                }
            } else {
                emit(ResultWrapper.Failure(it.code, it.msg))
            }
        }.onFailure {
            emit(ResultWrapper.Error(it))
        }
    }.onCompletion {
        emit(ResultWrapper.Complete)
    }.flowOn(Dispatchers.IO)


    suspend fun catchUpload(
        filePath: String
    ): Flow<ResultWrapper<UploadImg>> = flow {
        runCatching {
            val file = File(filePath)
            val requestFile = file.asRequestBody("multipart/form-data;charset=UTF-8".toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
            communityApi.catchUpload(body)
        }.onSuccess {
            if (it.successful()) {
                if (it.data != null && !(it.data is List<*> && (it.data as List<*>).size == 0)) {
                    emit(ResultWrapper.Success(it.data!!))
                } else {
                    emit(ResultWrapper.DataEmpty)
                }
            } else {
                emit(ResultWrapper.Failure(it.code, it.msg))
            }
        }.onFailure {
            emit(ResultWrapper.Error(it))
        }
    }.onCompletion {
        emit(ResultWrapper.Complete)
    }.flowOn(Dispatchers.IO)

    /**
     * Loads address entries. A successful response with an empty list gives DataEmpty, not
     * Success(emptyList()).
     */
    suspend fun addressArray(): Flow<ResultWrapper<List<AddressArrayEntry>>> = flow {
        runCatching {
            communityApi.addressArray()
        }.onSuccess {
            if (it.successful()) {
                if (it.data != null && !(it.data is List<*> && (it.data as List<*>).size == 0)) {
                    emit(ResultWrapper.Success(it.data!!))
                } else {
                    emit(ResultWrapper.DataEmpty)
                }
            } else {
                emit(ResultWrapper.Failure(it.code, it.msg))
            }
        }.onFailure {
            emit(ResultWrapper.Error(it))
        }
    }.onCompletion {
        emit(ResultWrapper.Complete)
    }.flowOn(Dispatchers.IO)
}
