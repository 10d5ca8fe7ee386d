/*
 * Wraps each community API call in a cold Flow that turns the outcome into ResultWrapper items for
 * the collector. Every method follows the same path: the call runs inside runCatching, a thrown
 * exception becomes Error, a response failing successful() becomes Failure with its code and msg,
 * a null or empty-list payload becomes DataEmpty, and anything else becomes Success. Each flow
 * then emits Complete after that item and runs its upstream on Dispatchers.IO. The injected
 * CommunityApi is the only dependency, and no state is kept between calls.
 */
package com.mivito.biz_community.sample

import com.mivito.biz_community.api.CommunityApi
import com.mivito.biz_community.model.AtlasAllEntity
import com.mivito.biz_community.model.AtlasParamEntity
import com.mivito.biz_community.model.CelebrityListEntity
import com.mivito.biz_community.model.CombinationEntity
import com.mivito.biz_community.model.DateWeekEntity
import com.mivito.lib_network.ResultWrapper
import com.mivito.lib_network.base.BaseRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

/**
 * Calling these suspend functions does not contact the server; the API call happens only when the
 * returned flow is collected, and again on every new collection.
 */
class SampleRepository @Inject constructor(
    private val communityApi: CommunityApi
) : BaseRepository() {
    /**
     * 图鉴列表
     */
    suspend fun atlasAllList(): Flow<ResultWrapper<AtlasAllEntity>> =
        flow {
            // runCatching turns anything thrown by the call into a Result, so only one of the
            // success branch below and the exceptionOrNull block does any work.
            val responseData = runCatching { communityApi.atlasAllList() }
            if (responseData.isSuccess) {
                val response = responseData.getOrThrow()
                // A response that fails successful() yields only Failure with the server's code
                // and msg, even if it also carries data.
                if (response.successful()) {
                    // A missing body or an empty list counts as no data
                    if (response.data == null || (response.data is List<*> && (response.data as List<*>).isEmpty())) {
                        emit(ResultWrapper.DataEmpty)
                    } else {
                        // The !! cannot fail here because the null case was handled just above.
                        emit(ResultWrapper.Success(response.data!!))
                    }
                } else {
                    emit(ResultWrapper.Failure(response.code, response.msg))
                }
            }
            // For example, if the call throws an IOException, isSuccess is false and the block
            // above is skipped, so this emits Error(e) and the collector then sees Error followed
            // by Complete.
            responseData.exceptionOrNull()?.run {
                emit(ResultWrapper.Error(this))
            }
        }
            .onCompletion {
                // onCompletion runs after the flow block finishes, so when the block ends normally
                // Complete follows the single Success, DataEmpty, Failure or Error item.
                emit(ResultWrapper.Complete)
            }
            .flowOn(Dispatchers.IO)

    /**
     * 图鉴参数列表
     */
    suspend fun atlasParamList(): Flow<ResultWrapper<List<AtlasParamEntity>>> =
        flow {
            val responseData = runCatching { communityApi.atlasParamList() }
            if (responseData.isSuccess) {
                val response = responseData.getOrThrow()
                if (response.successful()) {
                    // The payload here is a List, so an empty list from the server gives the
                    // collector DataEmpty then Complete, never Success(emptyList()).
                    if (response.data == null || (response.data is List<*> && (response.data as List<*>).isEmpty())) {
                        emit(ResultWrapper.DataEmpty)
                    } else {
                        emit(ResultWrapper.Success(response.data!!))
                    }
                } else {
                    emit(ResultWrapper.Failure(response.code, response.msg))
                }
            }
            responseData.exceptionOrNull()?.run {
                emit(ResultWrapper.Error(this))
            }
        }
            .onCompletion {
                // The flowOn(Dispatchers.IO) below moves both the flow block and this onCompletion
                // onto IO, while the collector keeps its own dispatcher.
                emit(ResultWrapper.Complete)
            }
            .flowOn(Dispatchers.IO)

    /**
     * 最大鱼重
     */
    suspend fun maxFish(fishType: String): Flow<ResultWrapper<Double>> =
        flow {
            val responseData = runCatching { communityApi.maxFish(fishType) }
            if (responseData.isSuccess) {
                val response = responseData.getOrThrow()
                if (response.successful()) {
                    // The payload is a Double, so the List test never matches: only a null weight
                    // yields DataEmpty, and a weight of 0.0 still arrives as Success(0.0).
                    if (response.data == null || (response.data is List<*> && (response.data as List<*>).isEmpty())) {
                        emit(ResultWrapper.DataEmpty)
                    } else {
                        emit(ResultWrapper.Success(response.data!!))
                    }
                } else {
                    emit(ResultWrapper.Failure(response.code, response.msg))
                }
            }
            responseData.exceptionOrNull()?.run {
                emit(ResultWrapper.Error(this))
            }
        }
            .onCompletion {
                emit(ResultWrapper.Complete)
            }
            .flowOn(Dispatchers.IO)

    /**
     * 名人堂列表
     */
    suspend fun celebrityList(fishType: String): Flow<ResultWrapper<CelebrityListEntity>> =
        flow {
            // fishType is passed to the API unchanged, with no checks made here.
            val responseData = runCatching { communityApi.celebrityList(fishType) }
            if (responseData.isSuccess) {
                val response = responseData.getOrThrow()
                if (response.successful()) {
                    if (response.data == null || (response.data is List<*> && (response.data as List<*>).isEmpty())) {
                        emit(ResultWrapper.DataEmpty)
                    } else {
                        emit(ResultWrapper.Success(response.data!!))
                    }
                } else {
                    emit(ResultWrapper.Failure(response.code, response.msg))
                }
            }
            responseData.exceptionOrNull()?.run {
                emit(ResultWrapper.Error(this))
            }
        }
            .onCompletion {
                emit(ResultWrapper.Complete)
            }
            .flowOn(Dispatchers.IO)

    /**
     * 获取图鉴拼图种类图
     */
    suspend fun warehouseAtlasCombinationList(fishType: String): Flow<ResultWrapper<List<CombinationEntity>>> =
        flow {
            val responseData = runCatching { communityApi.warehouseAtlasCombinationList(fishType) }
            if (responseData.isSuccess) {
                val response = responseData.getOrThrow()
                if (response.successful()) {
                    // As in atlasParamList, an empty combination list gives DataEmpty rather than
                    // Success.
                    if (response.data == null || (response.data is List<*> && (response.data as List<*>).isEmpty())) {
                        emit(ResultWrapper.DataEmpty)
                    } else {
                        emit(ResultWrapper.Success(response.data!!))
                    }
                } else {
                    emit(ResultWrapper.Failure(response.code, response.msg))
                }
            }
            responseData.exceptionOrNull()?.run {
                emit(ResultWrapper.Error(this))
            }
        }
            .onCompletion {
                emit(ResultWrapper.Complete)
            }
            .flowOn(Dispatchers.IO)

    /**
     * 按年份返回月份list和月份中的周list
     */
    suspend fun dateWeek(selectYear: String): Flow<ResultWrapper<DateWeekEntity>> =
        flow {
            // selectYear is forwarded as a string without any parsing or validation here.
            val responseData = runCatching { communityApi.dateWeek(selectYear) }
            if (responseData.isSuccess) {
                val response = responseData.getOrThrow()
                if (response.successful()) {
                    if (response.data == null || (response.data is List<*> && (response.data as List<*>).isEmpty())) {
                        emit(ResultWrapper.DataEmpty)
                    } else {
                        emit(ResultWrapper.Success(response.data!!))
                    }
                } else {
                    emit(ResultWrapper.Failure(response.code, response.msg))
                }
            }
            responseData.exceptionOrNull()?.run {
                emit(ResultWrapper.Error(this))
            }
        }
            .onCompletion {
                // The outcome item comes first and Complete comes last, as in the other methods.
                emit(ResultWrapper.Complete)
            }
            .flowOn(Dispatchers.IO)
}
