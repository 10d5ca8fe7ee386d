/*
 * Forwards each data type list result collected from a flow into the view model's data type
 * holder.
 */
package com.mivito.biz_community.equipment

import com.mivito.biz_community.model.DataTypeEntity
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class DataTypeCollector(val viewModel: EquipmentViewModel): FlowCollector<ResultWrapper<List<DataTypeEntity>>> {
    override suspend fun emit(value: ResultWrapper<List<DataTypeEntity>>) {
        // Every wrapper is stored unchanged, with no filtering.
        viewModel._dataTypeLiveData.setValue(value)
    }
}
