/*
 * Fetches the user's devices once and emits one ResultWrapper: DataEmpty, Success with the list,
 * Failure with the server's code and message, or Error.
 */
package com.mivito.biz_user

import com.mivito.biz_user.model.MyDevicesResp
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultWrapper<List<MyDevicesResp>>>.obtainMyDevicesFlow(repository: AccountRepository) {
    val result =
        runCatching {
            repository.mService.obtainMyDevices()
        }
    result.onSuccess {
        if (it.successful()) {
            // An empty device list is reported as DataEmpty, never as Success with an empty list.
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
