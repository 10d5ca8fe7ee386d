/*
 * Forwards each line detail result collected from a flow into the view model's line detail holder.
 */
package com.mivito.biz_community.equipment

import com.mivito.biz_community.model.LineDetailEntity
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class LineDetailCollector(val viewModel: EquipmentViewModel): FlowCollector<ResultWrapper<LineDetailEntity>>{
    override suspend fun emit(value: ResultWrapper<LineDetailEntity>) {
        // Every wrapper is stored unchanged, with no filtering or mapping.
        viewModel._lineDetailLiveData.setValue(value)
    }
}
