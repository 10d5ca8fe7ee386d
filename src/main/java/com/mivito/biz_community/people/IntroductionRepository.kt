/*
 * Wraps two community API calls in cold flows that run on the IO dispatcher and report each result
 * as a ResultWrapper. Each collection emits one outcome (Error for a thrown exception, Failure
 * with the response code and message, DataEmpty for a null or empty-list payload, otherwise
 * Success) followed by Complete from onCompletion.
 */
package com.mivito.biz_community.people

import com.mivito.biz_community.api.CommunityApi
import com.mivito.biz_community.model.WatersDetailEntity
import com.mivito.lib_network.ResultWrapper
import com.mivito.lib_network.base.BaseRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class IntroductionRepository @Inject constructor(private val communityApi: CommunityApi): BaseRepository() {
    suspend fun watersDetail(watersId: Int): Flow<ResultWrapper<WatersDetailEntity>> = flow {
        // An exception from the call becomes an Error emission, and return@flow skips the response
        // checks; onCompletion still adds Complete afterwards.
        val response = try {
            communityApi.watersDetail(watersId)
        }catch (e: Throwable){
            emit(ResultWrapper.Error(e))
            return@flow
        }
        if (response.successful()){
            // a missing payload or an empty list counts as no data
            if (response.data == null || (response.data is List<*> && (response.data as List<*>).isEmpty())){
                emit(ResultWrapper.DataEmpty)
            }else{
                emit(ResultWrapper.Success(response.data!!))
            }
        }else{
            emit(ResultWrapper.Failure(response.code, response.msg))
        }
    }.onCompletion {
        emit(ResultWrapper.Complete)
    }.flowOn(Dispatchers.IO)



    /**
     * Handles the response the same way as watersDetail; a Boolean payload is never a List, so
     * DataEmpty appears only when data is null.
     */
    suspend fun releaseNumber(releaseRecordId: Int, releaseNumber: Int): Flow<ResultWrapper<Boolean>> = flow {
        val response = try {
            communityApi.releaseDoing(releaseRecordId, releaseNumber)
        }catch (e: Throwable){
            emit(ResultWrapper.Error(e))
            return@flow
        }
        if (response.successful()){
            // a missing payload or an empty list counts as no data
            if (response.data == null || (response.data is List<*> && (response.data as List<*>).isEmpty())){
                emit(ResultWrapper.DataEmpty)
            }else{
                emit(ResultWrapper.Success(response.data!!))
            }
        }else{
            emit(ResultWrapper.Failure(response.code, response.msg))
        }
    }.onCompletion {
        emit(ResultWrapper.Complete)
    }.flowOn(Dispatchers.IO)
}
