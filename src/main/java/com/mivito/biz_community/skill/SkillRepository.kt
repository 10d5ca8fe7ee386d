/*
 * Turns three CommunityApi calls (skill types, skill details for one skill id, and a keyword
 * search within a skill type) into cold flows of ResultWrapper states. Each flow makes one request
 * and checks the response. A successful response becomes Success or DataEmpty, and an unsuccessful
 * one becomes Failure. A thrown exception becomes Error, and Complete follows. The methods share
 * only the injected api.
 */
package com.mivito.biz_community.skill

import com.mivito.biz_community.api.CommunityApi
import com.mivito.biz_community.model.SkillDetailEntity
import com.mivito.biz_community.model.SkillQueryList
import com.mivito.biz_community.model.SkillTypeAllEntity
import com.mivito.lib_network.ResultWrapper
import com.mivito.lib_network.base.BaseRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

/**
 * Keeps no mutable state, and each call builds a new cold flow, so no request is sent until a
 * collector starts collecting.
 */
class SkillRepository @Inject constructor(private val communityApi: CommunityApi) :
    BaseRepository() {

    suspend fun skillTypeAll(): Flow<ResultWrapper<List<SkillTypeAllEntity>>> = flow {
        // runCatching sends any exception thrown by the request to the Error branch rather than
        // ending the flow with that exception.
        runCatching {
            communityApi.skillTypeAll()
        }.onSuccess { response ->
            if (response.successful()) {
                val data = response.data
                // A null payload or an empty list is reported as no data
                if (data == null || (data is List<*> && data.isEmpty())) {
                    emit(ResultWrapper.DataEmpty)
                } else {
                    emit(ResultWrapper.Success(data))
                }
            } else {
                // When successful() is false, the payload is never read and only the response code
                // and message are passed on.
                emit(ResultWrapper.Failure(response.code, response.msg))
            }
        }.onFailure {
            emit(ResultWrapper.Error(it))
        }
    }.onCompletion {
        // Complete comes after the single DataEmpty, Success, Failure or Error item, so a normal
        // run delivers two items.
        emit(ResultWrapper.Complete)
    }.flowOn(Dispatchers.IO)

    suspend fun skillDetailList(skillId: String): Flow<ResultWrapper<List<SkillDetailEntity>>> =
        flow {
            runCatching {
                // skillId is passed through unchanged, and the handling matches skillTypeAll.
                communityApi.skillDetailList(skillId)
            }.onSuccess { response ->
                if (response.successful()) {
                    val data = response.data
                    // A null payload or an empty list is reported as no data
                    if (data == null || (data is List<*> && data.isEmpty())) {
                        emit(ResultWrapper.DataEmpty)
                    } else {
                        emit(ResultWrapper.Success(data))
                    }
                } else {
                    emit(ResultWrapper.Failure(response.code, response.msg))
                }
            }.onFailure {
                emit(ResultWrapper.Error(it))
            }
        }.onCompletion {
            emit(ResultWrapper.Complete)
        }.flowOn(Dispatchers.IO)

    suspend fun skillQueryList(
        keyword: String, skillTypeId: Int
    ): Flow<ResultWrapper<SkillQueryList>> = flow {
        runCatching {
            // keyword and skillTypeId are not checked here, so an empty keyword reaches the api
            // unchanged.
            communityApi.skillQueryList(keyword, skillTypeId)
        }.onSuccess { response ->
            if (response.successful()) {
                val data = response.data
                // A null payload or an empty list is reported as no data
                if (data == null || (data is List<*> && data.isEmpty())) {
                    emit(ResultWrapper.DataEmpty)
                } else {
                    emit(ResultWrapper.Success(data))
                }
            } else {
                emit(ResultWrapper.Failure(response.code, response.msg))
            }
        }.onFailure {
            emit(ResultWrapper.Error(it))
        }
    }.onCompletion {
        emit(ResultWrapper.Complete)
    }.flowOn(Dispatchers.IO)

}
