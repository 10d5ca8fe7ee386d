/*
 * Fetches community rankings, home data, the task-user list and task-receive results from the
 * community API, and turns each reply into a stream of ResultWrapper states. Each method returns a
 * cold flow that calls the API only when collected. It emits one outcome, which is Success,
 * DataEmpty, Failure or Error, and then Complete.
 */
package com.mivito.biz_community.people

import com.mivito.biz_community.api.CommunityApi
import com.mivito.biz_community.model.HomeDataEntity
import com.mivito.biz_community.model.TaskUserList
import com.mivito.biz_community.model.TotalRankingEntity
import com.mivito.lib_network.ResultWrapper
import com.mivito.lib_network.base.BaseRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class PeoPleRRepository @Inject constructor(
    private val communityApi: CommunityApi
):BaseRepository() {
    /**
     * runCatching wraps only the API call, so an exception from that call becomes an Error value
     * instead of ending the flow with an exception.
     */
    suspend fun totalRankingList(): Flow<ResultWrapper<TotalRankingEntity>> = flow {
        runCatching {
            communityApi.totalRanking()
        }.onSuccess {
            // A reply that arrives but reports failure becomes Failure with the server's code and
            // msg. Error, by contrast, means the call itself threw.
            if (it.successful()) {
                // Null data falls through to the elvis and yields DataEmpty. A non-null payload
                // counts as empty only when it is a List with no elements.
                it.data?.let { rankings ->
                    if ((rankings is List<*> && rankings.isEmpty())) {
                        emit(ResultWrapper.DataEmpty)
                    } else {
                        emit(ResultWrapper.Success(rankings))
                    }
                } ?: emit(ResultWrapper.DataEmpty)
            } else {
                emit(ResultWrapper.Failure(it.code, it.msg))
            }
        }.onFailure {
            emit(ResultWrapper.Error(it))
        }
    }.onCompletion { emit(ResultWrapper.Complete) }
        .flowOn(Dispatchers.IO)


    suspend fun homeDataList(): Flow<ResultWrapper<HomeDataEntity>> = flow {
        runCatching {
            communityApi.homeDataList()
        }.onSuccess {
            if (it.successful()) {
                it.data?.let { rankings ->
                    if ((rankings is List<*> && rankings.isEmpty())) {
                        emit(ResultWrapper.DataEmpty)
                    } else {
                        emit(ResultWrapper.Success(rankings))
                    }
                } ?: emit(ResultWrapper.DataEmpty)
            } else {
                emit(ResultWrapper.Failure(it.code, it.msg))
            }
        }.onFailure {
            emit(ResultWrapper.Error(it))
        }
    }.onCompletion { emit(ResultWrapper.Complete) }
        .flowOn(Dispatchers.IO)

    /**
     * Here data is a list, so an empty list yields DataEmpty, just as null does, while a list of
     * two users yields Success holding both.
     */
    suspend fun taskUserList(): Flow<ResultWrapper<List<TaskUserList>>> = flow {
        runCatching {
            communityApi.taskUserList()
        }.onSuccess {
            if (it.successful()) {
                it.data?.let { rankings ->
                    if ((rankings is List<*> && rankings.isEmpty())) {
                        emit(ResultWrapper.DataEmpty)
                    } else {
                        emit(ResultWrapper.Success(rankings))
                    }
                } ?: emit(ResultWrapper.DataEmpty)
            } else {
                emit(ResultWrapper.Failure(it.code, it.msg))
            }
        }.onFailure {
            emit(ResultWrapper.Error(it))
        }
    }.onCompletion { emit(ResultWrapper.Complete) }
        .flowOn(Dispatchers.IO)

    /**
     * The payload is a Boolean, so the List check never matches: false is still emitted as
     * Success(false), and only null data gives DataEmpty.
     */
    suspend fun taskReceive(fishFryTaskId: Int): Flow<ResultWrapper<Boolean>> = flow {
        runCatching {
            communityApi.taskReceive(fishFryTaskId)
        }.onSuccess {
            if (it.successful()) {
                it.data?.let { rankings ->
                    if ((rankings is List<*> && rankings.isEmpty())) {
                        emit(ResultWrapper.DataEmpty)
                    } else {
                        emit(ResultWrapper.Success(rankings))
                    }
                } ?: emit(ResultWrapper.DataEmpty)
            } else {
                emit(ResultWrapper.Failure(it.code, it.msg))
            }
        }.onFailure {
            // After any outcome, onCompletion appends Complete. Because onCompletion sits before
            // flowOn, it also runs on Dispatchers.IO with the API call.
            emit(ResultWrapper.Error(it))
        }
    }.onCompletion { emit(ResultWrapper.Complete) }
        .flowOn(Dispatchers.IO)
}
