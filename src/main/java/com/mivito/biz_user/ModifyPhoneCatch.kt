/*
 * Ignores the given throwable and emits only ResultWrapper.Complete to the collector.
 */
package com.mivito.biz_user

import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultWrapper<Boolean>>.modifyPhoneCatch(it: Throwable) {
    emit(ResultWrapper.Complete)
}
