/*
 * Emits the Complete marker into an official-line-list collector, sent after that flow's result.
 */
package com.mivito.biz_community.equipment

import com.mivito.biz_community.model.LineDetailEntity
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultWrapper<List<LineDetailEntity>>>.emitLineOfficialListComplete() {
    emit(ResultWrapper.Complete)
}
