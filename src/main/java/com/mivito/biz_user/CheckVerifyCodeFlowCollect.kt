/*
 * Checks a code against a phone number through checkVerifyCode and emits one Boolean
 * ResultWrapper; the parameters arrive as code then phone.
 */
package com.mivito.biz_user

import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultWrapper<Boolean>>.emitCheckVerifyCode(repository: AccountRepository,code: String,phone: String){
    runCatching {
        repository.mService.checkVerifyCode(code, phone)
    }.onSuccess {
        if (it.successful()) {
            val data = it.data
            // An empty list counts as no data
            if (data != null && !(data is List<*> && data.isEmpty())) {
                emit(ResultWrapper.Success(data))
            } else {
                emit(ResultWrapper.DataEmpty)
            }
        } else {
            emit(ResultWrapper.Failure(it.code, it.msg))
        }
    }.onFailure {
        emit(ResultWrapper.Error(it))
    }
}
