/*
 * Ends a rod-detail result flow by emitting ResultWrapper.Complete, whatever cause is passed,
 * including null.
 */
package com.mivito.biz_community.equipment

import com.mivito.biz_community.model.RodDetailEntity
import com.mivito.lib_network.ResultWrapper

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultWrapper<RodDetailEntity>>.emitComplete(cause: Throwable?) {
    emit(ResultWrapper.Complete)
}
