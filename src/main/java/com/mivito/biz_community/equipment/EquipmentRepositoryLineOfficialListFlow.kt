/*
 * Builds a cold flow that searches official lines by keyword, purpose type, line type and model,
 * mapping the response to Success, DataEmpty, Failure or Error, then Complete.
 */
package com.mivito.biz_community.equipment

import com.mivito.biz_community.model.LineDetailEntity
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

fun EquipmentRepository.lineOfficialListFlow(keyword: String, linePurposeType: Int, lineTypeId: String, lineModelId: String) = flow<ResultWrapper<List<LineDetailEntity>>> {
    runCatching { communityApi.lineOfficialList(keyword, linePurposeType, lineTypeId, lineModelId) }.onSuccess {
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
    emitLineOfficialListComplete()
}
