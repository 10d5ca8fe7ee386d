/*
 * Runs one nickname search through the repository's community API and reports the outcome as one
 * ResultWrapper emission, chosen by thrown exception, response success flag and data shape.
 */
package com.mivito.biz_community.search

import com.mivito.biz_community.model.QueryNicknameEntity
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultWrapper<QueryNicknameEntity>>.emitQueryNickname(
    repository: SearchRepository,
    keyword: String,
    queryFlag: Int,
    pageNum: Int
) {
    // Only the request itself is guarded; failures while emitting propagate to the collector
    val response = try {
        repository.communityApi.queryNickname(keyword, queryFlag, pageNum)
    } catch (e: Throwable) {
        emit(ResultWrapper.Error(e))
        // Returning here makes Error the only emission for this call.
        return
    }
    if (response.successful()) {
        when (val t = response.data) {
            // Null data, like an empty list, counts as DataEmpty and never as Success.
            null -> emit(ResultWrapper.DataEmpty)
            is List<*> -> if (t.isEmpty()) emit(ResultWrapper.DataEmpty) else emit(ResultWrapper.Success(t))
            else -> emit(ResultWrapper.Success(t))
        }
    } else {
        emit(ResultWrapper.Failure(response.code, response.msg))
    }
}
