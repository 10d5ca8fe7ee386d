/*
 * Forwards each data series result, a list of data type entries, into the view model's data series
 * holder.
 */
package com.mivito.biz_community.equipment

import com.mivito.biz_community.model.DataTypeEntity
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal class DataSeriesCollector(val viewModel: EquipmentViewModel):FlowCollector<ResultWrapper<List<DataTypeEntity>>>{
    override suspend fun emit(value: ResultWrapper<List<DataTypeEntity>>) {
        // Every wrapper is stored unchanged, with no filtering.
        viewModel._dataSeriesLiveData.setValue(value)
    }
}
