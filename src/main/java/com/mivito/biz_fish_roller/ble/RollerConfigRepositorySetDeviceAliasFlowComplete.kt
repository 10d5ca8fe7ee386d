/*
 * Emits ResultWrapper.Complete to a collector of Boolean alias results, carrying no data.
 */
package com.mivito.biz_fish_roller.ble

import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultWrapper<out Boolean>>.emitSetDeviceAliasComplete() {
    emit(ResultWrapper.Complete)
}
