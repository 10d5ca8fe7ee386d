/*
 * Emits one ResultWrapper.Complete into the boat detail list flow, whatever cause it is given.
 */
package com.mivito.biz_community.equipment

import com.mivito.biz_community.model.BoatDetailEntity
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultWrapper<List<BoatDetailEntity>>>.boatOfficialQueryListCompletion(cause: Throwable?) =
    emit(ResultWrapper.Complete)
