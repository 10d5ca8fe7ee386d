/*
 * Emits one Complete marker on a dynamic-query result stream; its receiver and parameter fit a
 * Flow.onCompletion action.
 */
package com.mivito.biz_community.search

import com.mivito.biz_community.model.DynamicQueryEntity
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultWrapper<DynamicQueryEntity?>>.onDynamicQueryCompletion(
    cause: Throwable?
) {
    emit(ResultWrapper.Complete)
}
