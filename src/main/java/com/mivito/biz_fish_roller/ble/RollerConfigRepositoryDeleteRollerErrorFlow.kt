/*
 * Asks the service to delete a roller error for a device and exceptional type, then emits one
 * ResultWrapper. The result is Error on an exception, Failure with the code and message on an
 * unsuccessful response, and otherwise Success, or DataEmpty for null or empty-list data.
 */
package com.mivito.biz_fish_roller.ble

import com.mivito.biz_fish_roller.api.RollerConfigApi
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ResultWrapper<Boolean>>.deleteRollerErrorFlow(
    service: RollerConfigApi,
    deviceId: String,
    exceptionalType: Int
) {
    // Only this call is guarded, so an exception thrown while emitting afterwards propagates to
    // the collector.
    runCatching {
        service.deleteRollerError(deviceId, exceptionalType)
    }.onSuccess { response ->
        if (response.successful()) {
            response.data?.let { data ->
                emit(
                    // An empty list counts as no data
                    if ((data as? List<*>)?.isEmpty() == true) {
                        ResultWrapper.DataEmpty
                    } else {
                        ResultWrapper.Success(data)
                    }
                )
            } ?: emit(ResultWrapper.DataEmpty)
        } else {
            emit(
                ResultWrapper.Failure(
                    response.code,
                    response.msg
                )
            )
        }
    }.onFailure { exception ->
        emit(ResultWrapper.Error(exception))
    }
}
