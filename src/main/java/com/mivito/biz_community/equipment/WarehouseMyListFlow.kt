/*
 * Requests the warehouse list through the repository's community API with no arguments and maps
 * the response to one emission. The checks run in the same order as in the detail and insert
 * flows: call failure, unsuccessful response, empty data, then Success.
 */
package com.mivito.biz_community.equipment

import com.mivito.biz_community.model.WarehouseMyList
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class WarehouseMyListFlow(private val repository: EquipmentRepository) {
    suspend fun collect(collector: FlowCollector<ResultWrapper<WarehouseMyList>>) {
        kotlin.runCatching { repository.communityApi.warehouseMyList() }
            .onSuccess { response ->
                if (response.successful()) {
                    // A missing payload or an empty list counts as no data
                    if (response.data == null || (response.data is List<*> && (response.data as List<*>).isEmpty())) {
                        collector.emit(ResultWrapper.DataEmpty)
                        // Returns from collect, not just the lambda, so nothing else is emitted.
                        return
                    }
                    collector.emit(ResultWrapper.Success(response.data!!))
                } else {
                    collector.emit(ResultWrapper.Failure(response.code, response.msg))
                }
            }
            .onFailure {
                // Any throwable raised by the network call itself, before a response exists, is
                // wrapped as Error.
                collector.emit(ResultWrapper.Error(it))
            }
    }
}
