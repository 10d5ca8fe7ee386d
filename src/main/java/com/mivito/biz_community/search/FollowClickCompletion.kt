/*
 * Emits one Complete marker; its receiver and parameter fit an onCompletion action for Boolean
 * results.
 */
package com.mivito.biz_community.search

import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultWrapper<Boolean>>.onFollowClickCompletion(
    cause: Throwable?
) {
    emit(ResultWrapper.Complete)
}
