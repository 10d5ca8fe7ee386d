/*
 * Fetches roller detail info for a device id and emits one result: Success with the body,
 * DataEmpty, Failure with the server code and message, or Error for a thrown exception.
 */
package com.mivito.biz_fish_roller.ble

import com.mivito.biz_fish_roller.model.RollerDetailInfoResp
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

/**
 * 灵杖详情信息
 */
internal suspend fun RollerConfigRepository.obtainRollerDetailInfoFlow(
    collector: FlowCollector<ResultWrapper<RollerDetailInfoResp>>,
    deviceId: String
) {
    runCatching {
        mService.obtainRollerDetailInfo(deviceId)
    }.onSuccess { resp ->
        if (resp.successful()) {
            // For a body that is not a List, only null data leads to DataEmpty.
            resp.data?.takeIf { it !is List<*> || it.isNotEmpty() }?.let { data ->
                collector.emit(ResultWrapper.Success(data))
            } ?: kotlin.run {
                collector.emit(ResultWrapper.DataEmpty)
            }
        } else {
            collector.emit(ResultWrapper.Failure(resp.code, resp.msg))
        }
    }.onFailure {
        collector.emit(ResultWrapper.Error(it))
    }
}
