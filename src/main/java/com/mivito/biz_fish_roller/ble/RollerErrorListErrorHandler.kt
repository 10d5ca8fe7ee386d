/*
 * Maps any error from collecting the roller error list to a lone Complete emission, discarding the
 * throwable itself.
 */
package com.mivito.biz_fish_roller.ble

import com.mivito.common.biz_fish_roller.model.RollerErrorResp
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun rollerErrorListErrorHandler(
    collector: FlowCollector<ResultWrapper<List<RollerErrorResp>>>,
    @Suppress("UNUSED_PARAMETER") ignored: Throwable,
) {
    collector.emit(ResultWrapper.Complete)
}
