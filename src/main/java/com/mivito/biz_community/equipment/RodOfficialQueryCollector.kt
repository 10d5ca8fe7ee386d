/*
 * Passes each official rod query result, a list of rod details, straight into the view model's
 * matching holder.
 */
package com.mivito.biz_community.equipment

import com.mivito.biz_community.model.RodDetailEntity
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class RodOfficialQueryCollector(val viewModel: EquipmentViewModel): FlowCollector<ResultWrapper<List<RodDetailEntity>>>{
    override suspend fun emit(value: ResultWrapper<List<RodDetailEntity>>) {
        // The newest emission replaces whatever value the holder had before.
        viewModel._rodOfficialQueryLiveData.setValue(value)
    }
}
