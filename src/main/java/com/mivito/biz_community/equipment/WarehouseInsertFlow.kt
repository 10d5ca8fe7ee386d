/*
 * Submits a WarehouseInsert through the repository's community API and sends one Boolean outcome
 * to the collector. A successful response with no data gives DataEmpty, and one with data gives
 * Success. An unsuccessful response gives Failure with its code and msg, and a thrown call gives
 * Error.
 */
package com.mivito.biz_community.equipment

import com.mivito.biz_community.model.WarehouseInsert
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class WarehouseInsertFlow(
    private val repository: EquipmentRepository,
    private val warehouseInsert: WarehouseInsert
) {
    suspend fun collect(collector: FlowCollector<ResultWrapper<Boolean>>) {
        kotlin.runCatching { repository.communityApi.warehouseInsert(warehouseInsert) }
            .onSuccess { response ->
                if (response.successful()) {
                    // A missing payload or an empty list counts as no data
                    if (response.data == null || (response.data is List<*> && (response.data as List<*>).isEmpty())) {
                        collector.emit(ResultWrapper.DataEmpty)
                        // Non-local return out of collect, so the Success emit and its !! below
                        // never run for a null payload.
                        return
                    }
                    collector.emit(ResultWrapper.Success(response.data!!))
                } else {
                    // The response's code and msg are forwarded as they are.
                    collector.emit(ResultWrapper.Failure(response.code, response.msg))
                }
            }
            .onFailure {
                collector.emit(ResultWrapper.Error(it))
            }
    }
}
