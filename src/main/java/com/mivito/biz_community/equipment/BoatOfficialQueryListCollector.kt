/*
 * Passes each official boat query result, a list of boat details, straight into the view model's
 * matching holder.
 */
package com.mivito.biz_community.equipment

import com.mivito.biz_community.model.BoatDetailEntity
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class BoatOfficialQueryListCollector(
    val viewModel: EquipmentViewModel
): FlowCollector<ResultWrapper<List<BoatDetailEntity>>>{
    override suspend fun emit(value: ResultWrapper<List<BoatDetailEntity>>) {
        // The newest emission replaces whatever value the holder had before.
        viewModel._boatOfficialQueryListLiveData.setValue(value)
    }
}
