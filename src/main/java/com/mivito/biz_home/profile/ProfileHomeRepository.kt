/*
 * Wraps two home API calls as cold flows, and each call runs only when its flow is collected. Each
 * flow emits one outcome: Success with the payload, DataEmpty, Failure with the response's code
 * and msg, or Error with the thrown exception. Complete follows the outcome.
 */
package com.mivito.biz_home.profile

import com.mivito.biz_home.api.HomeApi
import com.mivito.common.biz_fish_roller.model.RollerHistorySumModel
import com.mivito.common.biz_user.model.user.UserProfile
import com.mivito.lib_network.ResultWrapper
import com.mivito.lib_network.base.BaseRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class ProfileHomeRepository @Inject constructor(private val homeService: HomeApi) : BaseRepository() {

    suspend fun profile(): Flow<ResultWrapper<UserProfile>> = flow {
        // runCatching turns an exception from the call into a Result, so the collector gets Error
        // instead of an exception.
        val result = kotlin.runCatching {
            homeService.profile()
        }
        if (result.isSuccess) {
            result.getOrThrow().apply {
                // When successful() is false, data is skipped and the response's code and msg are
                // passed on as Failure.
                if (this.successful()) {
                    val value = data
                    // A null body or an empty list counts as no data
                    if (value != null && !(value is List<*> && value.isEmpty())) {
                        emit(ResultWrapper.Success(value))
                    } else {
                        emit(ResultWrapper.DataEmpty)
                    }
                } else {
                    emit(ResultWrapper.Failure(code, msg))
                }
            }
        } else {
            // isSuccess was false here, so the exception is non-null and Error is emitted.
            result.exceptionOrNull()?.apply {
                emit(ResultWrapper.Error(this))
            }
        }
    }.onCompletion {
        // A collector normally sees two values, for example Success then Complete.
        emit(ResultWrapper.Complete)
    }.flowOn(Dispatchers.IO)

    /**
     * Repeats the same outcome mapping for obtainLuraRecordSum; an empty List payload also becomes
     * DataEmpty.
     */
    suspend fun obtainLuraRecordSum(): Flow<ResultWrapper<RollerHistorySumModel>> = flow {
        val result = kotlin.runCatching {
            homeService.obtainLuraRecordSum()
        }
        if (result.isSuccess) {
            result.getOrThrow().apply {
                if (this.successful()) {
                    val value = data
                    // A null body or an empty list counts as no data
                    if (value != null && !(value is List<*> && value.isEmpty())) {
                        emit(ResultWrapper.Success(value))
                    } else {
                        emit(ResultWrapper.DataEmpty)
                    }
                } else {
                    emit(ResultWrapper.Failure(code, msg))
                }
            }
        } else {
            result.exceptionOrNull()?.apply {
                emit(ResultWrapper.Error(this))
            }
        }
    }.onCompletion {
        emit(ResultWrapper.Complete)
    }.flowOn(Dispatchers.IO)
}
