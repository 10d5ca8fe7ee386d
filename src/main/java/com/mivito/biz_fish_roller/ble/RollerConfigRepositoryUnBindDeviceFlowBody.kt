package com.mivito.biz_fish_roller.ble

import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

/**
 * Calls the unbind API and maps its response onto [ResultWrapper] values.
 * Only a failure of the request itself is reported as [ResultWrapper.Error].
 */
suspend fun RollerConfigRepository.unBindDeviceFlowBody(
    collector: FlowCollector<ResultWrapper<out Boolean>>,
    deviceId: String
) {
    // Only the service call is wrapped, so an exception thrown by the collector while emitting
    // below propagates instead of becoming an Error.
    val result = runCatching {
        mService.unBindDevice(deviceId)
    }
    result.onSuccess { response ->
        if (response.successful()) {
            // Null data and an empty list both map to DataEmpty, so collectors never receive an
            // empty Success.
            response.data?.let {
                if (it is List<*> && it.isEmpty()) {
                    collector.emit(ResultWrapper.DataEmpty)
                } else {
                    collector.emit(ResultWrapper.Success(it))
                }
            } ?: collector.emit(ResultWrapper.DataEmpty)
        } else {
            // A server-side rejection arrives as a Failure with its code and message.
            collector.emit(ResultWrapper.Failure(response.code, response.msg))
        }
    }
    result.exceptionOrNull()?.let { e ->
        collector.emit(ResultWrapper.Error(e))
    }
}
