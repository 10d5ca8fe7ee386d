/*
 * Resets the password through mService inside a cold flow that emits one ResultWrapper result and
 * then Complete. Each collection repeats the request.
 */
package com.mivito.biz_user

import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

fun AccountRepository.resetPwd(
    code: String,
    phone: String,
    password: String,
    rePassword: String
): Flow<ResultWrapper<Boolean>> = flow {
    // runCatching turns any exception from the call into an Error emission, so that exception does
    // not fail the flow itself.
    runCatching {
        mService.resetPwd(code, phone, password, rePassword)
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
