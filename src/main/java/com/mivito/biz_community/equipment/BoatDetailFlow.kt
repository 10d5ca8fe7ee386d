/*
 * Loads one fishing boat's detail by id as a cold flow, so nothing is requested until collection
 * and each collection makes a new call. Results map to Success, DataEmpty, Failure or Error just
 * as in the bait search flow, and Complete is emitted last.
 */
package com.mivito.biz_community.equipment

import com.mivito.biz_community.model.BoatDetailEntity
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

fun EquipmentRepository.boatDetail(fishingBoatId: Int): Flow<ResultWrapper<BoatDetailEntity>> =
    flow {
        // runCatching sends any exception from the call to onFailure instead of letting it end the
        // flow.
        runCatching { communityApi.boatDetail(fishingBoatId) }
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
                emit(ResultWrapper.Error(it))
            }
    }.onCompletion { emit(ResultWrapper.Complete) }
