/*
 * Calls delBait on the repository's community API with the given ID string and turns the response
 * into one ResultWrapper emission: Success, DataEmpty, Failure or Error.
 */
package com.mivito.biz_community.equipment

import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultWrapper<Boolean>>.DelBaitFlow(
    repository: EquipmentRepository,
    fishingBaitIds: String
) {
    kotlin.runCatching {
        repository.communityApi.delBait(fishingBaitIds)
    }.onSuccess {
        if (it.successful()) {
            val data: Any? = it.data
            if (data != null) {
                // A non-null list with no elements counts as DataEmpty; any other non-null data is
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
            emit(ResultWrapper.Failure(it.code, it.msg))
        }
    }.onFailure {
        emit(ResultWrapper.Error(it))
    }
}
