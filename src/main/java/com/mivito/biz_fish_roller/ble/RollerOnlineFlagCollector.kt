/*
 * Fetches a device's online flag and emits one ResultWrapper: Success, DataEmpty for null data,
 * Failure, or Error when the call throws.
 */
package com.mivito.biz_fish_roller.ble

import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun RollerConfigRepository.collectRollerOnlineFlag(
    collector: FlowCollector<ResultWrapper<Boolean>>,
    deviceId: String,
) {
    runCatching { mService.obtainRollerOnlineFlag(deviceId) }
        .onSuccess { resp ->
            if (resp.successful()) {
                // An empty list counts as no data
                resp.data?.takeUnless { it is List<*> && it.isEmpty() }
                    ?.let { collector.emit(ResultWrapper.Success(it)) }
                    ?: collector.emit(ResultWrapper.DataEmpty)
            } else {
                collector.emit(ResultWrapper.Failure(resp.code, resp.msg))
            }
        }
        .onFailure { collector.emit(ResultWrapper.Error(it)) }
}
