/*
 * Fetches one warehouse's detail by id through the repository's community API and sends one
 * outcome to the collector. The outcome is DataEmpty, Success with the payload, Failure with code
 * and msg, or Error if the call throws.
 */
package com.mivito.biz_community.equipment

import com.mivito.biz_community.model.WarehouseDetail
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class WarehouseDetailFlow(
    private val repository: EquipmentRepository,
    private val equipmentWarehouseId: Int
) {
    suspend fun collect(collector: FlowCollector<ResultWrapper<WarehouseDetail>>) {
        // Only the API call is inside runCatching, so a throw from collector.emit reaches the
        // caller instead of becoming Error.
        kotlin.runCatching { repository.communityApi.warehouseDetail(equipmentWarehouseId) }
            .onSuccess { response ->
                if (response.successful()) {
                    // A missing payload or an empty list counts as no data
                    if (response.data == null || (response.data is List<*> && (response.data as List<*>).isEmpty())) {
                        collector.emit(ResultWrapper.DataEmpty)
                        // Since onSuccess is inline, this returns from collect itself, skipping
                        // the Success emit whose !! would throw on null data.
                        return
                    }
                    collector.emit(ResultWrapper.Success(response.data!!))
                } else {
                    collector.emit(ResultWrapper.Failure(response.code, response.msg))
                }
            }
            .onFailure {
                collector.emit(ResultWrapper.Error(it))
            }
    }
}
