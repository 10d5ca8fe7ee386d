/*
 * Emits Complete to close a Boolean result stream, whatever throwable is passed in.
 */
package com.mivito.biz_home.main

import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultWrapper<Boolean>>.followClickComplete(e: Throwable) {
    emit(ResultWrapper.Complete)
}
