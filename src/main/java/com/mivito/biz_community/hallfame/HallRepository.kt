/*
 * Wraps three community ranking calls on CommunityApi as cold flows of ResultWrapper states, and
 * all three follow the same path. When collected, the API call runs inside runCatching. A thrown
 * exception becomes Error, and a response whose successful() check fails becomes Failure carrying
 * its code and msg. A null or empty data list becomes DataEmpty, and anything else becomes
 * Success. After the upstream block ends, onCompletion emits Complete, and flowOn places the call
 * and these emissions on Dispatchers.IO.
 */
package com.mivito.biz_community.hallfame

import com.mivito.biz_community.api.CommunityApi
import com.mivito.biz_community.model.CatchTalentTopList
import com.mivito.biz_community.model.DynamicFishTop
import com.mivito.biz_community.model.WallCurrentList
import com.mivito.lib_network.ResultWrapper
import com.mivito.lib_network.base.BaseRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class HallRepository @Inject constructor(private val communityApi: CommunityApi) :
    BaseRepository() {

    suspend fun wallCurrent(fishSpeciesId: Int): Flow<ResultWrapper<List<WallCurrentList>>> {
        // The body runs only when the flow is collected, and each new collection makes a fresh
        // network call.
        return flow {
            runCatching {
                communityApi.wallCurrent(fishSpeciesId)
            }.onSuccess {
                if (it.successful()) {
                    // The !! is reached only after isNullOrEmpty returned false, so data cannot be
                    // null at that point.
                    if (it.data.isNullOrEmpty()) emit(ResultWrapper.DataEmpty)
                    else emit(ResultWrapper.Success(it.data!!))
                } else {
                    emit(ResultWrapper.Failure(it.code, it.msg))
                }
            }.onFailure {
                // Only exceptions thrown by the API call land here, because the emits in onSuccess
                // sit outside runCatching.
                emit(ResultWrapper.Error(it))
            }
        }.onCompletion {
            emit(ResultWrapper.Complete)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun dynamicFishTop(
        fishType: Int,
        postcode: Int,
        queryType: Int,
        dateStr: String
    ): Flow<ResultWrapper<List<DynamicFishTop>>> {
        return flow {
            runCatching {
                // All four arguments are forwarded unchanged and in the same order; dateStr gets
                // no format check here.
                communityApi.dynamicFishTop(fishType, postcode, queryType, dateStr)
            }.onSuccess {
                if (it.successful()) {
                    if (it.data.isNullOrEmpty()) emit(ResultWrapper.DataEmpty)
                    else emit(ResultWrapper.Success(it.data!!))
                } else {
                    emit(ResultWrapper.Failure(it.code, it.msg))
                }
            }.onFailure {
                emit(ResultWrapper.Error(it))
            }
        }.onCompletion {
            emit(ResultWrapper.Complete)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun catchTalentTop(
        year: Int,
        month: Int
    ): Flow<ResultWrapper<List<CatchTalentTopList>>> {
        return flow {
            runCatching {
                // Year and month are passed through with no range check.
                communityApi.catchTalentTop(year, month)
            }.onSuccess {
                if (it.successful()) {
                    if (it.data.isNullOrEmpty()) emit(ResultWrapper.DataEmpty)
                    else emit(ResultWrapper.Success(it.data!!))
                } else {
                    emit(ResultWrapper.Failure(it.code, it.msg))
                }
            }.onFailure {
                emit(ResultWrapper.Error(it))
            }
        }.onCompletion {
            emit(ResultWrapper.Complete)
        }.flowOn(Dispatchers.IO)
    }
}
