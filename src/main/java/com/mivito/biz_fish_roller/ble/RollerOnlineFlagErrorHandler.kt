/*
 * Replaces any error while collecting the online flag with a single Complete emission; the
 * throwable is unused.
 */
package com.mivito.biz_fish_roller.ble

import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun rollerOnlineFlagErrorHandler(
    collector: FlowCollector<ResultWrapper<Boolean>>,
    @Suppress("UNUSED_PARAMETER") ignored: Throwable,
) {
    collector.emit(ResultWrapper.Complete)
}
