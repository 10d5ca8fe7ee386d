package com.mivito.biz_home.main

import com.mivito.biz_home.model.DynamicQueryEntity
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

// Emitted once the request flow has finished, whatever the cause.
suspend fun FlowCollector<ResultWrapper<DynamicQueryEntity>>.emitDynamicQueryComplete(e: Throwable?) {
    // Ignores e, so a normal finish and a failed finish produce the same single Complete.
    emit(ResultWrapper.Complete)
}
