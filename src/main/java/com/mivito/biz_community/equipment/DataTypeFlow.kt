/*
 * Loads the data type list from the community API and emits one ResultWrapper describing the
 * outcome.
 */
package com.mivito.biz_community.equipment

import com.mivito.biz_community.api.CommunityApi
import com.mivito.biz_community.model.DataTypeEntity
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultWrapper<List<DataTypeEntity>>>.dataTypeFlow(api: CommunityApi) {
    // Only the API call sits inside runCatching, so its exceptions are emitted as Error instead of
    // propagating to the collector.
    kotlin.runCatching {
        api.dataType()
    }.onSuccess {
        if (it.successful()) {
            if (it.data.isNullOrEmpty()) {
                emit(ResultWrapper.DataEmpty)
            } else {
                emit(ResultWrapper.Success(it.data!!))
            }
        } else {
            emit(ResultWrapper.Failure(it.code, it.msg))
        }
    }.onFailure {
        emit(ResultWrapper.Error(it))
    }
}
