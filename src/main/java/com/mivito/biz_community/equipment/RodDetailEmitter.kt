/*
 * Loads one rod's detail through the repository's community API and emits the outcome as
 * ResultWrapper values. A thrown exception becomes Error, an unsuccessful response becomes
 * Failure, and a successful one becomes DataEmpty or Success depending on its data.
 */
package com.mivito.biz_community.equipment

import com.mivito.biz_community.model.RodDetailEntity
import com.mivito.lib_network.ResultWrapper

import kotlinx.coroutines.flow.FlowCollector

/**
 * 渔具详情
 */
internal suspend fun FlowCollector<ResultWrapper<RodDetailEntity>>.emitRodDetail(
    repository: EquipmentRepository,
    fishingRodId: Int
) = runCatching { repository.communityApi.rodDetail(fishingRodId) }.onSuccess { response ->
    if (response.successful()) {
        // Copied as Any? so one when can test for null and for List whatever the payload type is.
        val data: Any? = response.data
        when {
            data == null -> {
                emit(ResultWrapper.DataEmpty)
            }

            data is List<*> -> {
                if (data.isEmpty()) {
                    emit(ResultWrapper.DataEmpty)
                } else {
                    // Success wraps the typed response.data rather than the Any? copy, which keeps
                    // the collector's element type.
                    emit(ResultWrapper.Success(response.data!!))
                }
            }

            else -> {
                emit(ResultWrapper.Success(response.data!!))
            }
        }
    } else {
        // The server's code and message go to the collector unchanged.
        emit(ResultWrapper.Failure(response.code, response.msg))
    }
}.onFailure { exception ->
    emit(ResultWrapper.Error(exception))
}
