/*
 * Wraps each community profile API call in a cold Flow that reports the call's outcome as
 * ResultWrapper items. Each method follows one path: the suspend API call runs on Dispatchers.IO
 * when the flow is collected, a thrown exception becomes Error, and an unsuccessful response
 * becomes Failure with its code and message. A successful response becomes Success, or DataEmpty
 * when its data is null or an empty list. Every flow then ends with Complete, so a collector
 * normally sees one result item followed by Complete.
 */
package com.mivito.biz_community.profile

import com.mivito.biz_community.api.CommunityApi
import com.mivito.biz_community.model.CatchMyEntity
import com.mivito.biz_community.model.CatchUserList
import com.mivito.biz_community.model.DynamicQueryEntity
import com.mivito.biz_community.model.UserInfoEntity
import com.mivito.biz_community.model.UserRecordEntity
import com.mivito.biz_community.model.WarehouseUser
import com.mivito.lib_network.ResultWrapper
import com.mivito.lib_network.base.BaseRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

/**
 * Gets its CommunityApi by constructor injection and keeps no other state, so every call to a
 * method below builds an independent flow.
 */
class ProfileRepository @Inject constructor(communityApi: CommunityApi) : BaseRepository() {

    private val communityApi: CommunityApi

    init {
        this.communityApi = communityApi
    }

    /**
     * 获取用户信息
     */
    suspend fun userInfo(uid: Int): Flow<ResultWrapper<UserInfoEntity>> {
        return flow<ResultWrapper<UserInfoEntity>> {
            // runCatching catches every Throwable from the API call, so network or parsing errors
            // reach the collector as an Error item instead of ending the flow with an exception.
            runCatching {
                communityApi.userInfo(uid)
            }.onSuccess {
                when {
                    it.successful() -> {
                        val data = it.data
                        // The List check only matters when the response data is a list. For a
                        // single entity, only null leads to DataEmpty.
                        if (data != null && !(data is List<*> && data.size == 0)) {
                            emit(ResultWrapper.Success(data))
                        } else {
                            emit(ResultWrapper.DataEmpty)
                        }
                    }
                    else -> {
                        // A response that arrived but is not marked successful keeps its server
                        // code and message in Failure, so callers can tell it apart from a thrown
                        // Error.
                        emit(ResultWrapper.Failure(it.code, it.msg))
                    }
                }
            }.onFailure {
                emit(ResultWrapper.Error(it))
            }
        }.onCompletion {
            // Runs after the flow body finishes, so Complete always follows the result item. The
            // flowOn after this moves the API call and these emissions onto Dispatchers.IO, while
            // the collector's own context is unchanged.
            emit(ResultWrapper.Complete)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 获取用户记录
     */
    suspend fun userRecord(userId: Int): Flow<ResultWrapper<UserRecordEntity>> {
        // Same pipeline as userInfo, but it fetches the record for userId.
        return flow<ResultWrapper<UserRecordEntity>> {
            runCatching {
                communityApi.userRecord(userId)
            }.onSuccess {
                when {
                    it.successful() -> {
                        val data = it.data
                        if (data != null && !(data is List<*> && data.size == 0)) {
                            emit(ResultWrapper.Success(data))
                        } else {
                            emit(ResultWrapper.DataEmpty)
                        }
                    }
                    else -> {
                        emit(ResultWrapper.Failure(it.code, it.msg))
                    }
                }
            }.onFailure {
                emit(ResultWrapper.Error(it))
            }
        }.onCompletion {
            emit(ResultWrapper.Complete)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 用户仓库
     */
    suspend fun warehouseUser(userId: Int): Flow<ResultWrapper<WarehouseUser>> {
        // Same pipeline as userInfo, but it fetches the warehouse data for userId.
        return flow<ResultWrapper<WarehouseUser>> {
            runCatching {
                communityApi.warehouseUser(userId)
            }.onSuccess {
                when {
                    it.successful() -> {
                        val data = it.data
                        if (data != null && !(data is List<*> && data.size == 0)) {
                            emit(ResultWrapper.Success(data))
                        } else {
                            emit(ResultWrapper.DataEmpty)
                        }
                    }
                    else -> {
                        emit(ResultWrapper.Failure(it.code, it.msg))
                    }
                }
            }.onFailure {
                emit(ResultWrapper.Error(it))
            }
        }.onCompletion {
            emit(ResultWrapper.Complete)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 获取用户的动态
     */
    suspend fun dynamicUser(uid: Int): Flow<ResultWrapper<List<CatchUserList>>> {
        // This is the only method here whose data is a list, so the empty-list check below can
        // take effect.
        return flow<ResultWrapper<List<CatchUserList>>> {
            runCatching {
                communityApi.dynamicUser(uid)
            }.onSuccess {
                when {
                    it.successful() -> {
                        val data = it.data
                        // For example, a successful response with data [] emits DataEmpty rather
                        // than Success(emptyList()), and a one-item list emits Success.
                        if (data != null && !(data is List<*> && data.size == 0)) {
                            emit(ResultWrapper.Success(data))
                        } else {
                            emit(ResultWrapper.DataEmpty)
                        }
                    }
                    else -> {
                        emit(ResultWrapper.Failure(it.code, it.msg))
                    }
                }
            }.onFailure {
                emit(ResultWrapper.Error(it))
            }
        }.onCompletion {
            emit(ResultWrapper.Complete)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 获取我的动态
     */
    suspend fun dynamicMy(queryFlag: Int, pageNum: Int): Flow<ResultWrapper<DynamicQueryEntity>> {
        // queryFlag and pageNum go to the API unchanged. Paging is left to the caller, which
        // collects one flow per page.
        return flow<ResultWrapper<DynamicQueryEntity>> {
            runCatching {
                communityApi.dynamicMy(queryFlag, pageNum)
            }.onSuccess {
                when {
                    it.successful() -> {
                        val data = it.data
                        // DynamicQueryEntity is not a List, so an entity that holds no items still
                        // arrives as Success. Only null data gives DataEmpty.
                        if (data != null && !(data is List<*> && data.size == 0)) {
                            emit(ResultWrapper.Success(data))
                        } else {
                            emit(ResultWrapper.DataEmpty)
                        }
                    }
                    else -> {
                        emit(ResultWrapper.Failure(it.code, it.msg))
                    }
                }
            }.onFailure {
                emit(ResultWrapper.Error(it))
            }
        }.onCompletion {
            emit(ResultWrapper.Complete)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 我的捕获
     */
    suspend fun catchMy(pageNum: Int): Flow<ResultWrapper<CatchMyEntity>> {
        return flow<ResultWrapper<CatchMyEntity>> {
            runCatching {
                // Each page needs its own call and collection. The flow only emits the page it was
                // given and does not load later pages on its own.
                communityApi.catchMy(pageNum)
            }.onSuccess {
                when {
                    it.successful() -> {
                        val data = it.data
                        if (data != null && !(data is List<*> && data.size == 0)) {
                            emit(ResultWrapper.Success(data))
                        } else {
                            emit(ResultWrapper.DataEmpty)
                        }
                    }
                    else -> {
                        emit(ResultWrapper.Failure(it.code, it.msg))
                    }
                }
            }.onFailure {
                emit(ResultWrapper.Error(it))
            }
        }.onCompletion {
            emit(ResultWrapper.Complete)
        }.flowOn(Dispatchers.IO)
    }

}
