/*
 * Passes each official line list result, a list of line details, straight into the view model's
 * matching holder.
 */
package com.mivito.biz_community.equipment

import com.mivito.biz_community.model.LineDetailEntity
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class LineOfficialListCollector(
    val viewModel: EquipmentViewModel
): FlowCollector<ResultWrapper<List<LineDetailEntity>>>{
    override suspend fun emit(value: ResultWrapper<List<LineDetailEntity>>) {
        // The newest emission replaces whatever value the holder had before.
        viewModel._lineOfficialListLiveData.setValue(value)
    }
}
