/*
 * Two functions, differing only in name case, each emit one ResultWrapper.Complete into the data
 * type list flow, whatever throwable they get.
 */
package com.mivito.biz_community.equipment

import com.mivito.biz_community.model.DataTypeEntity
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultWrapper<List<DataTypeEntity>>>.dataTypeCompletion(cause: Throwable?) =
    emit(ResultWrapper.Complete)

internal suspend fun FlowCollector<ResultWrapper<List<DataTypeEntity>>>.DataTypeCompletion(e: Throwable?) {
    emit(ResultWrapper.Complete)
}
