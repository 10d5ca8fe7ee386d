/*
 * Fetches a device's roller error list through the repository's service and maps the outcome to
 * exactly one ResultWrapper emission.
 */
package com.mivito.biz_fish_roller.ble

import com.mivito.common.biz_fish_roller.model.RollerErrorResp
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun RollerConfigRepository.collectRollerErrorList(
    collector: FlowCollector<ResultWrapper<List<RollerErrorResp>>>,
    deviceId: String,
) {
    // Only exceptions from the service call are caught; a throw from emit inside onSuccess
    // propagates to the caller.
    runCatching { mService.obtainRollerErrorList(deviceId) }
        .onSuccess { resp ->
            if (resp.successful()) {
                // An empty list counts as no data
                resp.data?.takeUnless { it is List<*> && it.isEmpty() }
                    ?.let { collector.emit(ResultWrapper.Success(it)) }
                    ?: collector.emit(ResultWrapper.DataEmpty)
            } else {
                // An unsuccessful response passes its code and msg on.
                collector.emit(ResultWrapper.Failure(resp.code, resp.msg))
            }
        }
        .onFailure { collector.emit(ResultWrapper.Error(it)) }
}
