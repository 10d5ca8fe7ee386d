/*
 * On a caught error, emits only Complete to the firmware-version flow and drops the throwable.
 */
package com.mivito.biz_fish_roller.ble

import com.mivito.biz_fish_roller.model.FWVersionModel
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<ResultWrapper<FWVersionModel>>.checkVersionCatch(e: Throwable) {
    emit(ResultWrapper.Complete)
}
