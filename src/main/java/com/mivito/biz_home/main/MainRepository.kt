/*
 * Exposes the home screen's network calls as cold flows of ResultWrapper states, and no request
 * runs until a flow is collected. Seven methods pass a HomeApi call to executeRequestByFlow from
 * BaseRepository. collectClick and bannerList build the same kind of flow inline: the call runs
 * inside runCatching, and the outcome becomes DataEmpty, Success, Failure or Error. Complete is
 * then emitted last, and the upstream work runs on Dispatchers.IO.
 */
package com.mivito.biz_home.main

import com.mivito.biz_home.api.HomeApi
import com.mivito.biz_home.model.BannerList
import com.mivito.biz_home.model.DynamicQueryEntity
import com.mivito.biz_home.model.UserDataEntity
import com.mivito.lib_network.ResultWrapper
import com.mivito.lib_network.base.BaseRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class MainRepository @Inject constructor(internal val homeApi: HomeApi) : BaseRepository() {
    suspend fun userData(): Flow<ResultWrapper<UserDataEntity>> = executeRequestByFlow { homeApi.userData() }

    suspend fun dynamicQuery(queryType: Int, pageNum: Int): Flow<ResultWrapper<DynamicQueryEntity>> = executeRequestByFlow {
        homeApi.dynamicQuery(queryType, pageNum)
    }

    suspend fun followClick(uid: Int): Flow<ResultWrapper<Boolean>> = executeRequestByFlow {
        homeApi.followClick(uid)
    }

    /**
     * The caller collects the returned flow to send the request; calling this method alone starts
     * nothing.
     */
    suspend fun collectClick(dynamicId: Int): Flow<ResultWrapper<Boolean>> {
        return flow {
            val result = kotlin.runCatching {
                homeApi.collectClick(dynamicId)
            }
            if (result.isSuccess) {
                val response = result.getOrThrow()
                if (response.successful()) {
                    val data = response.data
                    // A null body or an empty list counts as empty. For this Boolean payload the
                    // list test never matches, so false still arrives as Success(false).
                    if (data == null || (data is List<*> && (data).isEmpty())) {
                        emit(ResultWrapper.DataEmpty)
                    } else {
                        emit(ResultWrapper.Success(data))
                    }
                } else {
                    // The server's code and msg are passed on unchanged when the response is not
                    // successful.
                    emit(ResultWrapper.Failure(response.code, response.msg))
                }
            } else {
                // When isSuccess is false the exception is present, so every caught throwable
                // becomes Error.
                result.exceptionOrNull()?.let {
                    emit(ResultWrapper.Error(it))
                }
            }
        }.onCompletion {
            // This runs after the upstream block has finished, so Complete comes after the single
            // result state.
            emit(ResultWrapper.Complete)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun fabulousClick(catchId: Int): Flow<ResultWrapper<Boolean>> = executeRequestByFlow {
        homeApi.fabulousClick(catchId)
    }

    suspend fun bannerList(): Flow<ResultWrapper<List<BannerList>>> = flow {
        val result = kotlin.runCatching {
            homeApi.bannerList()
        }
        if (result.isSuccess) {
            val response = result.getOrThrow()
            if (response.successful()) {
                val data = response.data
                // Here the list test matters: an empty banner list gives DataEmpty, while a list
                // with one banner gives Success.
                if (data == null || (data is List<*> && (data).isEmpty())) {
                    emit(ResultWrapper.DataEmpty)
                } else {
                    emit(ResultWrapper.Success(data))
                }
            } else {
                emit(ResultWrapper.Failure(response.code, response.msg))
            }
        } else {
            result.exceptionOrNull()?.let {
                emit(ResultWrapper.Error(it))
            }
        }
    }.onCompletion {
        emit(ResultWrapper.Complete)
    }.flowOn(Dispatchers.IO)

    /**
     * Like the other executeRequestByFlow calls, the id is passed straight to HomeApi.
     */
    suspend fun dynamicDel(catchId: Int): Flow<ResultWrapper<Boolean>> = executeRequestByFlow {
        homeApi.dynamicDel(catchId)
    }

    suspend fun userCheck(): Flow<ResultWrapper<Boolean>> = executeRequestByFlow {
        homeApi.userCheck()
    }

    suspend fun forwardClick(catchId: Int): Flow<ResultWrapper<Boolean>> = executeRequestByFlow {
        homeApi.forwardClick(catchId)
    }

}
