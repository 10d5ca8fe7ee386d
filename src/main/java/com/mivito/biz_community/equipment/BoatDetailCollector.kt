/*
 * Forwards each boat detail result collected from a flow into the view model's boat detail holder.
 */
package com.mivito.biz_community.equipment

import com.mivito.biz_community.model.BoatDetailEntity
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class BoatDetailCollector(val viewModel: EquipmentViewModel): FlowCollector<ResultWrapper<BoatDetailEntity>>{
    override suspend fun emit(value: ResultWrapper<BoatDetailEntity>) {
        // Every wrapper is stored as it arrives, with no filtering or mapping.
        viewModel._boatDetailLiveData.setValue(value)
    }
}
