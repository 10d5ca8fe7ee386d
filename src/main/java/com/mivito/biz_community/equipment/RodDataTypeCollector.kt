/*
 * Forwards each rod data type result, a list of data type entries, into the view model's matching
 * holder.
 */
package com.mivito.biz_community.equipment

import com.mivito.biz_community.model.DataTypeEntity
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class RodDataTypeCollector(val viewModel: EquipmentViewModel): FlowCollector<ResultWrapper<List<DataTypeEntity>>>{
    override suspend fun emit(value: ResultWrapper<List<DataTypeEntity>>) {
        // Every wrapper is stored unchanged, with no filtering.
        viewModel._rodDataTypeLiveData.setValue(value)
    }
}
