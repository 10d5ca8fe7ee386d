package com.mivito.biz_fish_roller.ble

import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

/**
 * Calls the alias API and maps its response onto [ResultWrapper] values.
 * Only a failure of the request itself is reported as [ResultWrapper.Error].
 */
suspend fun RollerConfigRepository.setDeviceAliasFlowBody(
    collector: FlowCollector<ResultWrapper<out Boolean>>,
    deviceAlias: String,
    deviceId: String
) {
    // Only the service call is wrapped, so an exception thrown by the collector while emitting
    // below propagates instead of becoming an Error.
    val result = runCatching {
        mService.setDeviceAlias(deviceAlias, deviceId)
    }
    result.onSuccess { response ->
        if (response.successful()) {
            // Null data and an empty list both map to DataEmpty, so collectors never receive
            // Success with nothing in it.
            response.data?.let {
                if (it is List<*> && it.isEmpty()) {
                    collector.emit(ResultWrapper.DataEmpty)
                } else {
                    collector.emit(ResultWrapper.Success(it))
                }
            } ?: collector.emit(ResultWrapper.DataEmpty)
        } else {
            // A server-side rejection arrives as a Failure carrying its code and message, not as
            // an Error.
            collector.emit(ResultWrapper.Failure(response.code, response.msg))
        }
    }
    result.exceptionOrNull()?.let { e ->
        collector.emit(ResultWrapper.Error(e))
    }
}
