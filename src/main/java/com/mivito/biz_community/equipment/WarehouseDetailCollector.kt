/*
 * Forwards each warehouse detail result collected from a flow into the view model's warehouse
 * detail holder.
 */
package com.mivito.biz_community.equipment

import com.mivito.biz_community.model.WarehouseDetail
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class WarehouseDetailCollector(val viewModel: EquipmentViewModel) : FlowCollector<ResultWrapper<WarehouseDetail>> {
    override suspend fun emit(value: ResultWrapper<WarehouseDetail>) {
        // Every wrapper is stored unchanged, with no filtering.
        viewModel._warehouseDetailLiveData.setValue(value)
    }
}
