/*
 * Turns suspending requests that return an ApiResponse into a Flow of ResultWrapper values run on
 * Dispatchers.IO, and hands cache reads and writes to ExecutorHelper.
 */
package com.mivito.lib_network.base

import com.mivito.lib_base.executor.ExecutorHelper
import com.mivito.lib_network.ApiResponse
import com.mivito.lib_network.ResultWrapper
import com.mivito.lib_network.cache.CacheHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

open class BaseRepository {

    /**
     * Emits one outcome before Complete: a thrown exception becomes Error, and a non-success code
     * becomes Failure carrying code and msg. On success, null data or an empty list counts as
     * DataEmpty.
     */
    suspend fun <T> executeRequestByFlow(block: suspend () -> ApiResponse<T>): Flow<ResultWrapper<T>> {
        return flow {
            val result = kotlin.runCatching { block() }
            if (result.isSuccess) {
                result.getOrThrow().apply {
                    if (successful()) {
                        if (data == null || (data is List<*> && (data as List<*>).isEmpty())) {
                            emit(ResultWrapper.DataEmpty)
                        } else {
                            emit(ResultWrapper.Success(data!!))
                        }
                    } else {
                        emit(ResultWrapper.Failure(code, msg))
                    }
                }
            } else {
                emit(ResultWrapper.Error(result.exceptionOrNull()!!))
            }
        }.onCompletion {
            // Runs once the upstream block ends, so Complete follows the single result.
            emit(ResultWrapper.Complete)
        }.flowOn(Dispatchers.IO)
    }

    fun <T> readCache(key: String, callback: (T?) -> Unit) {
        ExecutorHelper.execute {
            val cache = CacheHelper.getCache<T>(key)
            callback(cache)
        }
    }

    fun <T> saveCache(key: String, cacheData: T) {
        // A null value is dropped before any task is queued.
        cacheData ?: return
        ExecutorHelper.execute {
            CacheHelper.saveCache(key, cacheData)
        }
    }

}
