/*
 * Turns any error thrown while collecting roller detail info into a single Complete emission.
 */
package com.mivito.biz_fish_roller.ble

import com.mivito.biz_fish_roller.model.RollerDetailInfoResp
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun rollerDetailInfoErrorHandler(
    collector: FlowCollector<ResultWrapper<RollerDetailInfoResp>>,
    @Suppress("UNUSED_PARAMETER") ignored: Throwable,
) {
    // The throwable is dropped, so no Error result reaches the collector.
    collector.emit(ResultWrapper.Complete)
}
