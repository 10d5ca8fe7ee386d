/*
 * Fetches a user's detail from the community API by the given id and emits one ResultWrapper. An
 * exception from the call becomes Error, an unsuccessful response becomes Failure with code and
 * message, and a successful response emits DataEmpty for null data or an empty list, otherwise
 * Success.
 */
package com.mivito.biz_community.equipment

import com.mivito.biz_community.model.UserDetail
import com.mivito.lib_network.ResultWrapper

import kotlinx.coroutines.flow.FlowCollector

/**
 * 用户详情
 */
internal suspend fun FlowCollector<ResultWrapper<UserDetail>>.emitUserDetail(
    repository: EquipmentRepository,
    fishingBaitId: Int
) = runCatching { repository.communityApi.userDetail(fishingBaitId) }.onSuccess { response ->
    if (response.successful()) {
        // The List branch only matters if the payload is a list; a single object goes to the else
        // branch.
        val data: Any? = response.data
        when {
            data == null -> {
                emit(ResultWrapper.DataEmpty)
            }

            data is List<*> -> {
                if (data.isEmpty()) {
                    emit(ResultWrapper.DataEmpty)
                } else {
                    emit(ResultWrapper.Success(response.data!!))
                }
            }

            else -> {
                emit(ResultWrapper.Success(response.data!!))
            }
        }
    } else {
        // Failure keeps the response code and message for the collector to show or act on.
        emit(ResultWrapper.Failure(response.code, response.msg))
    }
}.onFailure { exception ->
    emit(ResultWrapper.Error(exception))
}
