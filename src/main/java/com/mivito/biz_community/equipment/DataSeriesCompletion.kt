/*
 * Emits one ResultWrapper.Complete into the data series list flow, ignoring the cause it receives.
 */
package com.mivito.biz_community.equipment

import com.mivito.biz_community.model.DataTypeEntity
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultWrapper<List<DataTypeEntity>>>.dataSeriesCompletion(cause: Throwable?) =
    emit(ResultWrapper.Complete)
