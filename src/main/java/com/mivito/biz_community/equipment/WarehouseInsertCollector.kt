/*
 * Hands the Boolean outcome of a warehouse insert request to the view model's matching holder.
 */
package com.mivito.biz_community.equipment

import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class WarehouseInsertCollector(val viewModel: EquipmentViewModel) : FlowCollector<ResultWrapper<Boolean>> {
    override suspend fun emit(value: ResultWrapper<Boolean>) {
        // The wrapper is stored unchanged, with no filtering or mapping.
        viewModel._warehouseInsertLiveData.setValue(value)
    }
}
