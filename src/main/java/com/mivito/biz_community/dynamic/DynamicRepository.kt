/*
 * Wraps four community API calls, each in a cold Flow that turns the raw response into a
 * ResultWrapper state for callers. Collecting a flow sends the request once and emits one result
 * state, then Complete. A thrown exception becomes Error, a response that isn't successful becomes
 * Failure, and null or empty-list data becomes DataEmpty. The methods share this mapping and
 * differ only in the API call and the result type.
 */
package com.mivito.biz_community.dynamic

import com.mivito.biz_community.api.CommunityApi
import com.mivito.biz_community.model.CommentBody
import com.mivito.biz_community.model.CommentDetailListEntity
import com.mivito.biz_community.model.CommentInsert
import com.mivito.lib_network.ResultWrapper
import com.mivito.lib_network.base.BaseRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

// 动态模块的数据层，负责调用社区接口
class DynamicRepository @Inject constructor(private val communityApi: CommunityApi) :
    BaseRepository() {
    /**
     * Fetches the comment detail list for catchId; an empty list emits DataEmpty rather than
     * Success with an empty list.
     */
    suspend fun commentDetail(catchId: Int): Flow<ResultWrapper<List<CommentDetailListEntity>>> {
        return flow {
            // runCatching sends any exception thrown by the call, such as a network or parsing
            // failure, to onFailure, so it becomes an Error value instead of ending the flow with
            // an exception.
            runCatching { communityApi.commentDetail(catchId) }.onSuccess {
                // The response's own success flag is checked before its data, so a successful
                // response with null data still yields DataEmpty.
                if (it.successful()) {
                    if (it.data != null) {
                        //数据如果为空
                        if (it.data is List<*> && (it.data as List<*>).isEmpty()) {
                            emit(ResultWrapper.DataEmpty)
                        } else {
                            // The non-null assertion holds because data was checked against null
                            // two levels up.
                            emit(ResultWrapper.Success(it.data!!))
                        }
                    } else {
                        emit(ResultWrapper.DataEmpty)
                    }
                } else {
                    // The server answered but reported failure; its code and message pass through
                    // unchanged.
                    emit(ResultWrapper.Failure(it.code, it.msg))
                }
            }.onFailure {
                //请求过程出现问题，如网络不通或者参数解析问题等
                emit(ResultWrapper.Error(it))
            }
        }.onCompletion {
            // Runs after the body ends, so a collector sees the result followed by Complete, for
            // example Success then Complete.
            emit(ResultWrapper.Complete)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Here data is a Boolean, so the empty-list check never matches; a false result arrives as
     * Success(false), and only null gives DataEmpty.
     */
    suspend fun commentInsert(insert: CommentInsert): Flow<ResultWrapper<Boolean>> {
        return flow {
            runCatching { communityApi.commentInsert(insert) }.onSuccess {
                if (it.successful()) {
                    if (it.data != null) {
                        //数据如果为空
                        if (it.data is List<*> && (it.data as List<*>).isEmpty()) {
                            emit(ResultWrapper.DataEmpty)
                        } else {
                            emit(ResultWrapper.Success(it.data!!))
                        }
                    } else {
                        emit(ResultWrapper.DataEmpty)
                    }
                } else {
                    emit(ResultWrapper.Failure(it.code, it.msg))
                }
            }.onFailure {
                //请求过程出现问题，如网络不通或者参数解析问题等
                emit(ResultWrapper.Error(it))
            }
        }.onCompletion {
            // flowOn(Dispatchers.IO) below moves the request and this Complete emission onto the
            // IO dispatcher, while the collector keeps its own context.
            emit(ResultWrapper.Complete)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Sends a comment body with the same mapping as commentInsert, so a false from the server also
     * counts as Success.
     */
    suspend fun commentBody(body: CommentBody): Flow<ResultWrapper<Boolean>> {
        return flow {
            runCatching { communityApi.commentBody(body) }.onSuccess {
                if (it.successful()) {
                    if (it.data != null) {
                        //数据如果为空
                        if (it.data is List<*> && (it.data as List<*>).isEmpty()) {
                            emit(ResultWrapper.DataEmpty)
                        } else {
                            emit(ResultWrapper.Success(it.data!!))
                        }
                    } else {
                        emit(ResultWrapper.DataEmpty)
                    }
                } else {
                    emit(ResultWrapper.Failure(it.code, it.msg))
                }
            }.onFailure {
                //请求过程出现问题，如网络不通或者参数解析问题等
                emit(ResultWrapper.Error(it))
            }
        }.onCompletion {
            emit(ResultWrapper.Complete)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Reports a forward click for catchId; the request only goes out when the returned flow is
     * collected, and again on each new collection.
     */
    suspend fun forwardClick(catchId: Int): Flow<ResultWrapper<Boolean>> {
        return flow {
            runCatching { communityApi.forwardClick(catchId) }.onSuccess {
                if (it.successful()) {
                    if (it.data != null) {
                        //数据如果为空
                        if (it.data is List<*> && (it.data as List<*>).isEmpty()) {
                            emit(ResultWrapper.DataEmpty)
                        } else {
                            emit(ResultWrapper.Success(it.data!!))
                        }
                    } else {
                        emit(ResultWrapper.DataEmpty)
                    }
                } else {
                    emit(ResultWrapper.Failure(it.code, it.msg))
                }
            }.onFailure {
                //请求过程出现问题，如网络不通或者参数解析问题等
                emit(ResultWrapper.Error(it))
            }
        }.onCompletion {
            emit(ResultWrapper.Complete)
        }.flowOn(Dispatchers.IO)
    }
}
