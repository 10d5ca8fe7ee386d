/*
 * Builds a cold flow that requests one fishing line's detail and emits one outcome, then Complete
 * from onCompletion: Success with the data, DataEmpty, Failure with code and message, or Error.
 */
package com.mivito.biz_community.equipment

import com.mivito.biz_community.model.LineDetailEntity
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

fun EquipmentRepository.lineDetailFlow(fishingLineId: Int) = flow<ResultWrapper<LineDetailEntity>> {
    // A thrown API exception becomes Error instead of ending the flow.
    runCatching { communityApi.lineDetail(fishingLineId) }.onSuccess {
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
}.onCompletion {
    emitLineDetailComplete()
}
