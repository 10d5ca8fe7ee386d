/*
 * Emits only ResultWrapper.Complete; the throwable argument is never read, null or not.
 */
package com.mivito.biz_community.equipment

import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultWrapper<Boolean>>.DelBatchCompletion(e: Throwable?) {
    emit(ResultWrapper.Complete)
}
