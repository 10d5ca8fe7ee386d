/*
 * Uploads the file at filePath as a multipart part and maps the response to one ResultWrapper
 * value, then Complete, like the other account calls.
 */
package com.mivito.biz_user

import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

fun AccountRepository.uploadAvatar(filePath: String): Flow<ResultWrapper<Boolean>> = flow {
    runCatching {
        // The File and the part are built inside runCatching, so exceptions here are also emitted
        // as Error.
        val file = File(filePath)
        // toMediaTypeOrNull gives null instead of throwing if the media type string cannot be
        // parsed.
        val requestBody = file.asRequestBody("multipart/form-data;charset=UTF-8".toMediaTypeOrNull())
        // 这里的partName是用file
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        mService.uploadAvatar(part)
    }.onSuccess {
        if (it.successful()) {
            if (it.data == null) {
                emit(ResultWrapper.DataEmpty)
            } else if (it.data is List<*> && (it.data as List<*>).size == 0) {
                emit(ResultWrapper.DataEmpty)
            } else
                emit(ResultWrapper.Success(it.data!!))
        } else
            emit(ResultWrapper.Failure(it.code, it.msg))
    }.onFailure {
        emit(ResultWrapper.Error(it))
    }
}.onCompletion {
    emit(ResultWrapper.Complete)
}
