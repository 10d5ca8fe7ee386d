/*
 * Calls the service's phone change once and turns the outcome into exactly one emission:
 * DataEmpty, Success, Failure with the server's code and message, or Error for a thrown exception.
 */
package com.mivito.biz_user

import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultWrapper<Boolean>>.modifyPhoneFlow(
    repository: AccountRepository,
    phone: String,
    verifyCode: String
) {
    val result =
        runCatching {
            repository.mService.modifyPhone(
                phone,
                verifyCode
            )
        }
    result.onSuccess {
        if (it.successful()) {
            if (it.data == null || it.data is List<*> && (it.data as List<*>).isEmpty()) {
                emit(ResultWrapper.DataEmpty)
            } else {
                emit(ResultWrapper.Success(it.data!!))
            }
        } else {
            emit(ResultWrapper.Failure(it.code, it.msg))
        }

    }
    result.onFailure {
        emit(ResultWrapper.Error(it))
    }
}
