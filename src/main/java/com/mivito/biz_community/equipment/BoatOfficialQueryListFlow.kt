/*
 * Queries boats by keyword, type id and series id, and maps the result to one ResultWrapper:
 * Success, DataEmpty, Failure or Error.
 */
package com.mivito.biz_community.equipment

import com.mivito.biz_community.api.CommunityApi
import com.mivito.biz_community.model.BoatDetailEntity
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultWrapper<List<BoatDetailEntity>>>.boatOfficialQueryListFlow(
    api: CommunityApi,
    keyword: String,
    boatTypeId: Int,
    boatSeriesId: Int
) {
    kotlin.runCatching {
        api.boatOfficialQueryList(keyword, boatTypeId, boatSeriesId)
    }.onSuccess {
        if (it.successful()) {
            // Null and empty lists both become DataEmpty, so Success is only emitted with at least
            // one item.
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
