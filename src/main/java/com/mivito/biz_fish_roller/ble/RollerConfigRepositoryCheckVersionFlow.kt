/*
 * Checks a firmware version with the service and turns the response into a single ResultWrapper
 * emission. A thrown exception becomes Error. An unsuccessful response becomes Failure with its
 * code and message. Otherwise the result is Success, or DataEmpty when the data is null or an
 * empty list.
 */
package com.mivito.biz_fish_roller.ble

import com.mivito.biz_fish_roller.api.RollerConfigApi
import com.mivito.biz_fish_roller.model.FWVersionModel
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ResultWrapper<FWVersionModel>>.checkVersionFlow(
    service: RollerConfigApi,
    deviceModelId: Int,
    firmwareVersion: String
) {
    // Only the service call is guarded here, so an exception thrown by emit inside onSuccess
    // reaches the caller instead of becoming Error.
    runCatching {
        service.checkFWVersion(deviceModelId, firmwareVersion)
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
