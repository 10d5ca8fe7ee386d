/*
 * Emits a single Complete to a collector of insert results.
 */
package com.mivito.biz_community.equipment

import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class WarehouseInsertFlowError {
    suspend fun collect(collector: FlowCollector<ResultWrapper<Boolean>>, e: Throwable) {
        collector.emit(ResultWrapper.Complete)
    }
}
