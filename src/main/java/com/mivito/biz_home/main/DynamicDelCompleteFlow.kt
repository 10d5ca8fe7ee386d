package com.mivito.biz_home.main

import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

// Emitted once the request flow has finished, whatever the cause.
suspend fun FlowCollector<ResultWrapper<Boolean>>.emitDynamicDelComplete(e: Throwable?) {
    // Emits Complete the same way whether e is null or holds the cause; e is not forwarded.
    emit(ResultWrapper.Complete)
}
