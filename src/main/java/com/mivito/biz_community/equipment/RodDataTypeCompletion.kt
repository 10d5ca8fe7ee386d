/*
 * Provides a closing step for rod data type result collectors, always emitting Complete after the
 * stream ends.
 */
package com.mivito.biz_community.equipment

import com.mivito.biz_community.model.DataTypeEntity
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

/** 请求流结束时发出 Complete，无论 cause 是否为空 */
internal suspend fun FlowCollector<ResultWrapper<List<DataTypeEntity>>>.emitRodDataTypeComplete(cause: Throwable?) {
    emit(ResultWrapper.Complete)
}
