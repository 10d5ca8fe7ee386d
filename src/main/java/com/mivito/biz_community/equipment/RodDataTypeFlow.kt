/*
 * Performs the same mapping as rodDataSeriesFlow but for rodDataType, turning one communityApi
 * call into one ResultWrapper emission on the supplied collector.
 */
package com.mivito.biz_community.equipment

import com.mivito.biz_community.model.DataTypeEntity
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun EquipmentRepository.rodDataTypeFlow(
    collection: FlowCollector<ResultWrapper<List<DataTypeEntity>>>,
) {
    val rtn = runCatching { communityApi.rodDataType() }

    if (rtn.isFailure) {
        // runCatching also catches CancellationException, so cancellation reaches this branch
        // rather than propagating from the call itself.
        collection.emit(ResultWrapper.Error(rtn.exceptionOrNull()!!))
        return
    }

    val response = rtn.getOrThrow()

    if (response.successful()) {
        if (response.data.isNullOrEmpty()) {
            collection.emit(ResultWrapper.DataEmpty)
        } else {
            collection.emit(ResultWrapper.Success(response.data!!))
        }
    } else {
        collection.emit(ResultWrapper.Failure(response.code, response.msg))
    }
}
