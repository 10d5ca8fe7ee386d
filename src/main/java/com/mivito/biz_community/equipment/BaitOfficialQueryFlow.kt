/*
 * Runs one bait search call, by keyword and bait type id, in a cold flow and turns the outcome
 * into one ResultWrapper value, then Complete. A successful response with data gives Success, a
 * successful but empty one DataEmpty, an unsuccessful one Failure with its code and message, and a
 * thrown exception Error.
 */
package com.mivito.biz_community.equipment

import com.mivito.biz_community.model.BaitOfficialEntity
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

fun EquipmentRepository.baitOfficialQuery(
    keyword: String,
    baitTypeId: Int
): Flow<ResultWrapper<List<BaitOfficialEntity>>> =
    flow {
        runCatching { communityApi.baitOfficialQuery(keyword, baitTypeId) }
            .onSuccess { response ->
                if (response.successful()) {
                    // a missing body or an empty list counts as no data
                    if (response.data == null || (response.data is List<*> && (response.data as List<*>).size == 0)) {
                        emit(ResultWrapper.DataEmpty)
                    } else
                        emit(ResultWrapper.Success(response.data!!))
                } else emit(ResultWrapper.Failure(response.code, response.msg))
            }
            .onFailure {
                // onCompletion still adds Complete after this, so a collector sees Error then
                // Complete.
                emit(ResultWrapper.Error(it))
            }
    }.onCompletion { emit(ResultWrapper.Complete) }
