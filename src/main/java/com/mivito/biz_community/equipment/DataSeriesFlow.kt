/*
 * Fetches the data series list from the community API and emits one ResultWrapper for it, using
 * the same mapping as the boat query.
 */
package com.mivito.biz_community.equipment

import com.mivito.biz_community.api.CommunityApi
import com.mivito.biz_community.model.DataTypeEntity
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultWrapper<List<DataTypeEntity>>>.dataSeriesFlow(api: CommunityApi) {
    kotlin.runCatching {
        api.dataSeries()
    }.onSuccess {
        if (it.successful()) {
            if (it.data.isNullOrEmpty()) {
                emit(ResultWrapper.DataEmpty)
            } else {
                emit(ResultWrapper.Success(it.data!!))
            }
        } else {
            // A response that fails successful() keeps its code and msg in Failure.
            emit(ResultWrapper.Failure(it.code, it.msg))
        }
    }.onFailure {
        emit(ResultWrapper.Error(it))
    }
}
