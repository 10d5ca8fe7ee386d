/*
 * Passes each official bait query result, a list wrapper, straight into the view model's matching
 * holder.
 */
package com.mivito.biz_community.equipment

import com.mivito.biz_community.model.BaitOfficialEntity
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class BaitOfficialQueryCollector(val viewModel: EquipmentViewModel): FlowCollector<ResultWrapper<List<BaitOfficialEntity>>>{
    override suspend fun emit(value: ResultWrapper<List<BaitOfficialEntity>>) {
        // The newest emission replaces whatever value the holder had before.
        viewModel._baitOfficialQueryLiveData.setValue(value)
    }
}
