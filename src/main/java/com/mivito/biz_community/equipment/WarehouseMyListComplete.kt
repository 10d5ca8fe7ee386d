package com.mivito.biz_community.equipment

import com.mivito.biz_community.model.WarehouseMyList
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

    // Runs when the request flow finishes and emits Complete, whether or not it failed.
    suspend fun warehouseMyListComplete(
        collector: FlowCollector<ResultWrapper<WarehouseMyList>>,
        e: Throwable) {
        // The throwable is not inspected, so observers get the same Complete value after success
        // and after failure.
        collector.emit(ResultWrapper.Complete)
    }
