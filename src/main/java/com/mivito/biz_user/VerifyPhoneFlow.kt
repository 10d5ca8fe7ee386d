/*
 * Runs the phone verification call inside a collector and emits one result state: Error, Failure,
 * DataEmpty or Success.
 */
package com.mivito.biz_user

import com.mivito.biz_user.api.AccountApi
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultWrapper<Boolean>>.verifyPhoneFlow(
    mService: AccountApi,
    phone: String
) {
    runCatching { mService.verifyPhone(phone) }.onSuccess { result ->
        if (result.successful()) {
            result.data?.let {
                // An empty List is reported as DataEmpty, and null data falls through to the elvis
                // branch below.
                if (!((it is List<*>) && it.isEmpty())) {
                    emit(ResultWrapper.Success(it))
                } else {
                    emit(ResultWrapper.DataEmpty)
                }
            } ?: emit(ResultWrapper.DataEmpty)
        } else {
            emit(ResultWrapper.Failure(result.code, result.msg))
        }
    }.onFailure { e ->
        emit(ResultWrapper.Error(e))
    }
}
