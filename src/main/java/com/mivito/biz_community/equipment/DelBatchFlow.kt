/*
 * Calls delBatch on the repository's community API with the given warehouse ID string and turns
 * the outcome into one ResultWrapper emission.
 */
package com.mivito.biz_community.equipment

import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultWrapper<Boolean>>.DelBatchFlow(
    repository: EquipmentRepository,
    equipmentWarehouseIds: String
) {
    kotlin.runCatching {
        repository.communityApi.delBatch(equipmentWarehouseIds)
    }.onSuccess {
        if (it.successful()) {
            val data: Any? = it.data
            if (data != null) {
                // Non-null empty lists become DataEmpty; other non-null data, list or not, becomes
                // Success.
                if (data is List<*>) if (data.size == 0) {
                    emit(ResultWrapper.DataEmpty)
                } else {
                    emit(ResultWrapper.Success(it.data!!))
                }else emit(ResultWrapper.Success(it.data!!))
            } else {
                emit(ResultWrapper.DataEmpty)
            }
        } else {
            // Unsuccessful responses report their code and message, ignoring any data.
            emit(ResultWrapper.Failure(it.code, it.msg))
        }
    }.onFailure {
        emit(ResultWrapper.Error(it))
    }
}
