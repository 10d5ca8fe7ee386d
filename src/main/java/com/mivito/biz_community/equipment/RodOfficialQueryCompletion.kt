/*
 * Ends an official rod-query result flow by emitting ResultWrapper.Complete, ignoring the passed
 * cause.
 */
package com.mivito.biz_community.equipment

import com.mivito.biz_community.model.RodDetailEntity
import com.mivito.lib_network.ResultWrapper

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultWrapper<List<RodDetailEntity>>>.emitComplete(cause: Throwable?) {
    emit(ResultWrapper.Complete)
}
