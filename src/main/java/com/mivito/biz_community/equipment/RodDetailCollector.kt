/*
 * Forwards each rod detail result collected from a flow into the view model's rod detail holder.
 */
package com.mivito.biz_community.equipment

import com.mivito.biz_community.model.RodDetailEntity
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class RodDetailCollector(val viewModel: EquipmentViewModel): FlowCollector<ResultWrapper<RodDetailEntity>>{
    override suspend fun emit(value: ResultWrapper<RodDetailEntity>) {
        // Every wrapper is stored as it arrives, with no filtering or mapping.
        viewModel._rodDetailLiveData.setValue(value)
    }
}
