/*
 * Sends the stored phone number and password through the repository's login service and emits one
 * ResultWrapper for the response.
 */
package com.mivito.biz_user

import com.mivito.biz_user.model.PwdLoginResp
import com.mivito.lib_network.ResultWrapper

import kotlinx.coroutines.flow.FlowCollector

class PwdLoginFlow(
    private val repository: AccountRepository,
    private val phoneNumber: String,
    private val password: String,
) : suspend (FlowCollector<ResultWrapper<PwdLoginResp>>) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<ResultWrapper<PwdLoginResp>>
    ) {
        // An exception thrown by the call becomes Error.
        runCatching {
            repository.mService.pwdLogin(phoneNumber, password)
        }.onSuccess {
            if (it.successful()) {
                // Null data, or an empty List, emits DataEmpty instead of Success.
                if (it.data != null && !(it.data is List<*> && (it.data as List<*>).isEmpty())) {
                    collector.emit(ResultWrapper.Success(it.data!!))
                } else {
                    collector.emit(ResultWrapper.DataEmpty)
                }
            } else {
                // When successful() is false, the server code and msg go into Failure.
                collector.emit(ResultWrapper.Failure(errorCode = it.code, errorMsg = it.msg))
            }
        }.onFailure {
            collector.emit(ResultWrapper.Error(it))
        }
    }

}
