/*
 * Sends one ResultWrapper.Complete to a collector of warehouse detail results and emits nothing
 * else.
 */
package com.mivito.biz_community.equipment

import com.mivito.biz_community.model.WarehouseDetail
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class WarehouseDetailFlowError {
    suspend fun collect(collector: FlowCollector<ResultWrapper<WarehouseDetail>>, e: Throwable) {
        collector.emit(ResultWrapper.Complete)
    }
}
