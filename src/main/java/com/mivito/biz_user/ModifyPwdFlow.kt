/*
 * Sends the new password, its repeat and the code to the service once, then emits one
 * ResultWrapper: DataEmpty, Success, Failure or Error, matching the phone-change flow.
 */
package com.mivito.biz_user

import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultWrapper<Boolean>>.modifyPwdFlow(
    repository: AccountRepository,
    password: String,
    rePassword: String,
    code: String
) {
    val result =
        runCatching {
            repository.mService.modifyPwd(
                password,
                rePassword,
                code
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
            // A response that arrives but reports failure passes on the server's code and message,
            // while Error carries the thrown exception instead.
            emit(ResultWrapper.Failure(it.code, it.msg))
        }

    }
    result.onFailure {
        emit(ResultWrapper.Error(it))
    }
}
