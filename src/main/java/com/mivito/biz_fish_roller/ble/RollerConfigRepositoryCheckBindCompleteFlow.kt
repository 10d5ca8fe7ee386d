/*
 * Each invoke emits exactly one ResultWrapper.Complete to a collector of Boolean check-bind
 * results, closing that flow.
 */
package com.mivito.biz_fish_roller.ble

import com.mivito.lib_network.ResultWrapper

import kotlinx.coroutines.flow.FlowCollector

class RollerConfigRepositoryCheckBindCompleteFlow {
    suspend fun invoke(collector: FlowCollector<ResultWrapper<Boolean>>, cause: Throwable?) {
        collector.emit(ResultWrapper.Complete)
    }
}
