/*
 * Forwards each bait detail result collected from a flow into the view model's bait detail holder.
 */
package com.mivito.biz_community.equipment

import com.mivito.biz_community.model.BaitDetailEntity
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class BaitDetailCollector(val viewModel: EquipmentViewModel): FlowCollector<ResultWrapper<BaitDetailEntity>>{
    override suspend fun emit(value: ResultWrapper<BaitDetailEntity>) {
        // Every wrapper is stored as it arrives, with no filtering or mapping.
        viewModel._baitDetailLiveData.setValue(value)
    }
}
