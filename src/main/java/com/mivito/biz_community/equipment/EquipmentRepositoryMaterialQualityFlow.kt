/*
 * Builds a cold flow that fetches material quality types and emits Success, DataEmpty, Failure or
 * Error for the response.
 */
package com.mivito.biz_community.equipment

import com.mivito.biz_community.model.DataTypeEntity
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.flow

/**
 * Unlike the line flows, this one has no onCompletion step, so collectors receive no Complete
 * marker.
 */
fun EquipmentRepository.materialQualityFlow() = flow<ResultWrapper<List<DataTypeEntity>>> {
    runCatching { communityApi.materialQuality() }.onSuccess {
        if (it.successful()) {
            // Null data or an empty list is reported as DataEmpty
            if (it.data != null && (it.data !is List<*> || (it.data as List<*>).size != 0)) {
                emit(ResultWrapper.Success(it.data!!))
            } else {
                emit(ResultWrapper.DataEmpty)
            }
        } else {
            emit(ResultWrapper.Failure(it.code, it.msg))
        }
    }.onFailure {
        emit(ResultWrapper.Error(it))
    }
}
