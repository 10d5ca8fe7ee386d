/*
 * Emits the Complete marker into a line-detail collector, sent after that flow's result.
 */
package com.mivito.biz_community.equipment

import com.mivito.biz_community.model.LineDetailEntity
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultWrapper<LineDetailEntity>>.emitLineDetailComplete() {
    emit(ResultWrapper.Complete)
}
