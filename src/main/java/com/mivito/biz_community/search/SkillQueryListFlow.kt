/*
 * Runs one skill query by keyword and skill type id, then turns the outcome into one ResultWrapper
 * emission chosen by thrown exception, success flag and data shape.
 */
package com.mivito.biz_community.search

import com.mivito.biz_community.model.SkillQueEntity
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultWrapper<SkillQueEntity>>.emitSkillQueryList(
    repository: SearchRepository,
    keyword: String,
    skillTypeId: Int
) {
    // Only the request itself is guarded; failures while emitting propagate to the collector
    val response = try {
        repository.communityApi.skillQuery(keyword, skillTypeId)
    } catch (e: Throwable) {
        emit(ResultWrapper.Error(e))
        // Returning here makes Error the only emission for this call.
        return
    }
    if (response.successful()) {
        when (val t = response.data) {
            null -> emit(ResultWrapper.DataEmpty)
            is List<*> -> if (t.isEmpty()) emit(ResultWrapper.DataEmpty) else emit(ResultWrapper.Success(t))
            else -> emit(ResultWrapper.Success(t))
        }
    } else {
        // An unsuccessful response is not thrown; its code and message reach the collector as
        // Failure.
        emit(ResultWrapper.Failure(response.code, response.msg))
    }
}
