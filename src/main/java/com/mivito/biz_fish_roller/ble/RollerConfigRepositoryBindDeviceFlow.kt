/*
 * Sends the stored BindRollerReq through repository.mService.bindDevice and emits one
 * ResultWrapper per invoke: Success, DataEmpty, Failure or Error.
 */
package com.mivito.biz_fish_roller.ble

import com.mivito.biz_fish_roller.model.BindRollerReq
import com.mivito.biz_fish_roller.model.BindRollerResp
import com.mivito.lib_network.ResultWrapper

import kotlinx.coroutines.flow.FlowCollector

class RollerConfigRepositoryBindDeviceFlow(
    private val repository: RollerConfigRepository,
    private val req: BindRollerReq,
) {
    suspend fun invoke(
        collector: FlowCollector<ResultWrapper<BindRollerResp>>
    ) {
        // Exceptions thrown by the service call are captured and emitted as Error rather than
        // escaping invoke.
        runCatching {
            repository.mService.bindDevice(req)
        }.onSuccess { data ->
            if (data.successful()) {
                data.data?.let {
                    // Null data and an empty list both give DataEmpty; any other payload becomes
                    // Success.
                    if (it is List<*> && it.isEmpty()) {
                        collector.emit(ResultWrapper.DataEmpty)
                    } else {
                        collector.emit(ResultWrapper.Success(it))
                    }
                } ?: collector.emit(ResultWrapper.DataEmpty)
            } else {
                collector.emit(ResultWrapper.Failure(data.code, data.msg))
            }
        }.onFailure {
            collector.emit(ResultWrapper.Error(it))
        }
    }
}
