/*
 * Forwards each result for the user's own warehouse list into the view model's matching holder.
 */
package com.mivito.biz_community.equipment

import com.mivito.biz_community.model.WarehouseMyList
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class WarehouseMyListCollector(
    val viewModel: EquipmentViewModel
) : FlowCollector<ResultWrapper<WarehouseMyList>> {
    override suspend fun emit(value: ResultWrapper<WarehouseMyList>) {
        // This includes the Complete wrapper that warehouseMyListComplete emits once the flow
        // ends.
        viewModel._warehouseMyListLiveData.setValue(value)
    }
}
