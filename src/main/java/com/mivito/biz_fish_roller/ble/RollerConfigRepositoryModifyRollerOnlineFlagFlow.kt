/*
 * Calls the service to set the roller online flag and emits one result on the collector: Success,
 * DataEmpty, Failure or Error.
 */
package com.mivito.biz_fish_roller.ble

import com.mivito.biz_fish_roller.model.RollerOnlineFlagReq
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

/**
 * 灵杖在线状态设置
 */
internal suspend fun RollerConfigRepository.modifyRollerOnlineFlagFlow(
    collector: FlowCollector<ResultWrapper<Boolean>>,
    req: RollerOnlineFlagReq
) {
    runCatching {
        mService.modifyRollerOnlineFlag(req)
    }.onSuccess { resp ->
        if (resp.successful()) {
            // Null data, or data that is an empty list, counts as empty, so DataEmpty is emitted
            // instead of Success.
            resp.data?.takeIf { it !is List<*> || it.isNotEmpty() }?.let { data ->
                collector.emit(ResultWrapper.Success(data))
            } ?: kotlin.run {
                collector.emit(ResultWrapper.DataEmpty)
            }
        } else {
            // The server answered but reported no success, so its code and message are passed on.
            collector.emit(ResultWrapper.Failure(resp.code, resp.msg))
        }
    }.onFailure {
        collector.emit(ResultWrapper.Error(it))
    }
}
