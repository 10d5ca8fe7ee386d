package com.mivito.biz_community.equipment

import com.mivito.biz_community.api.CommunityApi
import com.mivito.biz_community.model.UserDetail
import com.mivito.biz_community.model.UserInsert
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

/**
 * Each call turns one API response into a cold flow of ResultWrapper states, always ending with
 * Complete from onCompletion, even after an error.
 */
class EquipmentRepository(private val communityApi: CommunityApi) {

    /**
     * 获取用户信息
     */
    fun userDetail(): Flow<ResultWrapper<UserDetail>> = flow {
        // runCatching also catches CancellationException, so a cancelled request is emitted as
        // Error instead of ending the flow quietly.
        val result = runCatching { communityApi.userDetail() }
        if (result.isSuccess) {
            result.getOrThrow().apply {
                if (successful()) {
                    // A successful response with null data becomes DataEmpty, so collectors never
                    // see Success with null.
                    if (data == null) {
                        emit(ResultWrapper.DataEmpty)
                    } else {
                        emit(ResultWrapper.Success(data!!))
                    }
                } else
                    emit(ResultWrapper.Failure(code, msg))
            }
        } else {
            // A failed Result always holds an exception, so this always emits Error.
            result.exceptionOrNull()?.let { emit(ResultWrapper.Error(it)) }
        }
    }.onCompletion { emit(ResultWrapper.Complete) }

    /**
     * 新增用户
     */
    fun userInsert(info: UserInsert): Flow<ResultWrapper<Boolean>> = flow {
        val result = runCatching { communityApi.userInsert(info) }
        if (result.isSuccess) {
            result.getOrThrow().apply {
                if (successful()) {
                    if (data == null)
                        emit(ResultWrapper.DataEmpty)
                    else {
                        // The cast to Any? lets the List check compile against the Boolean data
                        // type; an empty list counts as DataEmpty.
                        when (data as Any?) {
                            is List<*> -> {
                                if ((data as List<*>).size == 0)
                                    emit(ResultWrapper.DataEmpty)
                                else {
                                    emit(ResultWrapper.Success(data!!))
                                }
                            }
                            else -> emit(ResultWrapper.Success(data!!))
                        }
                    }
                } else
                    emit(ResultWrapper.Failure(code, msg))
            }
        } else {
            result.exceptionOrNull()?.let { emit(ResultWrapper.Error(it)) }
        }
    }.onCompletion { emit(ResultWrapper.Complete) }

    /**
     * 查询用户列表
     */
    fun userList(): Flow<ResultWrapper<List<UserDetail>>> = flow {
        val result = runCatching { communityApi.userList() }
        if (result.isSuccess) {
            result.getOrThrow().apply {
                if (successful()) {
                    if (data == null)
                        emit(ResultWrapper.DataEmpty)
                    else {
                        // An empty user list becomes DataEmpty, not Success with an empty list.
                        when (data) {
                            is List<*> -> {
                                if ((data as List<*>).size == 0)
                                    emit(ResultWrapper.DataEmpty)
                                else {
                                    emit(ResultWrapper.Success(data!!))
                                }
                            }
                            else -> emit(ResultWrapper.Success(data!!))
                        }
                    }
                } else
                    emit(ResultWrapper.Failure(code, msg))
            }
        } else {
            result.exceptionOrNull()?.let { emit(ResultWrapper.Error(it)) }
        }
    }.onCompletion { emit(ResultWrapper.Complete) }


}
