/*
 * Follows the same steps as the appLoginQq helper but calls appLoginWx with accessToken, openId,
 * phone and code, emitting one Success, DataEmpty, Failure or Error result.
 */
package com.mivito.biz_user

import com.mivito.biz_user.model.OneKeyLoginResp
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultWrapper<OneKeyLoginResp>>.emitAppLoginWx(
    repository: AccountRepository,
    accessToken : String,
    openId: String,
    phone : String,
    code : String
) {
    runCatching {
        repository.mService.appLoginWx(accessToken,openId,phone,code)
    }.onSuccess {
        // A response that is not successful becomes Failure with its code and msg, even if it also
        // carries data.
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
