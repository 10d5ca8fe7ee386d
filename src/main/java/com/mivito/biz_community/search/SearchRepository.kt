/*
 * Wraps each community search API call in a cold Flow of ResultWrapper states, so a collector gets
 * one outcome followed by a completion marker. Every method takes the same path: the API call runs
 * inside runCatching, and a response the server marks successful becomes DataEmpty or Success. An
 * unsuccessful response becomes Failure with its code and message, and a thrown exception becomes
 * Error. onCompletion then appends Complete, and flowOn moves the call and every emission before
 * it onto Dispatchers.IO. The methods share no state beyond the injected communityApi, and a
 * request only starts when its flow is collected, once per collection.
 */
package com.mivito.biz_community.search

import com.mivito.biz_community.api.CommunityApi
import com.mivito.biz_community.model.BannerList
import com.mivito.biz_community.model.DynamicQuery
import com.mivito.biz_community.model.DynamicQueryEntity
import com.mivito.biz_community.model.QueryNicknameEntity
import com.mivito.biz_community.model.SkillQueEntity
import com.mivito.lib_network.ResultWrapper
import com.mivito.lib_network.base.BaseRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

/**
 * 搜索仓库
 */
class SearchRepository @Inject constructor(internal val communityApi: CommunityApi) :
    BaseRepository() {

    /**
     * 获取列表数据
     */
    suspend fun skillQueryList(
        keyword: String,
        skillTypeId: Int
    ): Flow<ResultWrapper<SkillQueEntity>> = flow {
        // runCatching turns any throwable from the call, including a coroutine
        // CancellationException, into a failed Result instead of letting it escape the flow
        // builder.
        val result = runCatching {
            communityApi.skillQuery(
                keyword, skillTypeId
            )
        }

        // A Result is either success or failure, so exactly one of this block or the
        // exceptionOrNull block below emits; a normal run yields Success(entity) then Complete.
        if (result.isSuccess) result.onSuccess {
            if (it.successful()) {
                val res = it.data
                // The List check only matters for list-typed data; SkillQueEntity is not a List,
                // so only a null data field produces DataEmpty here.
                if (res == null || (res is List<*> && res.size == 0)) emit(ResultWrapper.DataEmpty)
                else emit(ResultWrapper.Success(res))
            } else {
                // Failure carries the server's own code and message, which keeps a rejected
                // request apart from a thrown transport error.
                emit(ResultWrapper.Failure(it.code, it.msg))
            }
        }
        //异常走这里,其他异常如400等走上面的Failure
        result.exceptionOrNull()?.let {
            // The raw throwable is emitted, and Complete still follows because the exception was
            // caught, so the upstream block finishes normally.
            emit(ResultWrapper.Error(it))
        }
    }
        .onCompletion { emit(ResultWrapper.Complete) }
        .flowOn(Dispatchers.IO)

    /**
     * 用户昵称查询
     */
    suspend fun queryNickname(
        keyword: String,
        queryFlag: Int,
        pageNum: Int
    ): Flow<ResultWrapper<QueryNicknameEntity>> = flow {
        // keyword, queryFlag and pageNum are forwarded unchanged; paging is not tracked here, so
        // the caller must pass the next pageNum itself.
        val result = runCatching {
            communityApi.queryNickname(
                keyword,
                queryFlag,
                pageNum
            )
        }

        if (result.isSuccess) result.onSuccess {
            if (it.successful()) {
                val res = it.data
                // For example, a successful response whose data is null emits DataEmpty then
                // Complete, never Success(null).
                if (res == null || (res is List<*> && res.size == 0)) emit(ResultWrapper.DataEmpty)
                else emit(ResultWrapper.Success(res))
            } else {
                emit(ResultWrapper.Failure(it.code, it.msg))
            }
        }
        //异常走这里,其他异常如400等走上面的Failure
        result.exceptionOrNull()?.let {
            emit(ResultWrapper.Error(it))
        }
    }
        .onCompletion { emit(ResultWrapper.Complete) }
        .flowOn(Dispatchers.IO)

    /**
     * 获取动态数据
     */
    suspend fun dynamicQuery(
        queryType: Int,
        pageNum: Int
    ): Flow<ResultWrapper<DynamicQueryEntity>> = flow {
        // Each collection of the returned flow repeats this request, since the flow is cold and
        // nothing is cached.
        val result = runCatching {
            communityApi.dynamicQuery(
                queryType,
                pageNum
            )
        }

        if (result.isSuccess) result.onSuccess {
            if (it.successful()) {
                val res = it.data
                if (res == null || (res is List<*> && res.size == 0)) emit(ResultWrapper.DataEmpty)
                else emit(ResultWrapper.Success(res))
            } else {
                // An unsuccessful response ends as Failure followed by Complete, with no Error
                // emitted.
                emit(ResultWrapper.Failure(it.code, it.msg))
            }
        }
        //异常走这里,其他异常如400等走上面的Failure
        result.exceptionOrNull()?.let {
            emit(ResultWrapper.Error(it))
        }
    }
        .onCompletion { emit(ResultWrapper.Complete) }
        .flowOn(Dispatchers.IO)

    /**
     * 关注按钮点击
     */
    suspend fun followClick(
        uid: Int,
    ): Flow<ResultWrapper<Boolean>> = flow {
        // uid is passed straight through; this method only reports the server's answer and keeps
        // no follow state of its own.
        val result = runCatching {
            communityApi.followClick(
                uid,
            )
        }

        if (result.isSuccess) result.onSuccess {
            if (it.successful()) {
                val res = it.data
                // data here is a Boolean, so false still arrives as Success(false); only a null
                // data field becomes DataEmpty.
                if (res == null || (res is List<*> && res.size == 0)) emit(ResultWrapper.DataEmpty)
                else emit(ResultWrapper.Success(res))
            } else {
                emit(ResultWrapper.Failure(it.code, it.msg))
            }
        }
        //异常走这里,其他异常如400等走上面的Failure
        result.exceptionOrNull()?.let {
            emit(ResultWrapper.Error(it))
        }
    }
        .onCompletion { emit(ResultWrapper.Complete) }
        .flowOn(Dispatchers.IO)

    /**
     * 收藏按钮点击
     */
    suspend fun collectClick(
        dynamicId: Int,
    ): Flow<ResultWrapper<Boolean>> = flow {
        val result = runCatching {
            communityApi.collectClick(
                dynamicId,
            )
        }

        if (result.isSuccess) result.onSuccess {
            if (it.successful()) {
                val res = it.data
                // Same rule as followClick: a Boolean result is never an empty List, so only null
                // maps to DataEmpty.
                if (res == null || (res is List<*> && res.size == 0)) emit(ResultWrapper.DataEmpty)
                else emit(ResultWrapper.Success(res))
            } else {
                emit(ResultWrapper.Failure(it.code, it.msg))
            }
        }
        //异常走这里,其他异常如400等走上面的Failure
        result.exceptionOrNull()?.let {
            emit(ResultWrapper.Error(it))
        }
    }
        .onCompletion { emit(ResultWrapper.Complete) }
        .flowOn(Dispatchers.IO)

    /**
     * 点赞按钮点击
     */
    suspend fun fabulousClick(
        catchId: Int,
    ): Flow<ResultWrapper<Boolean>> = flow {
        // catchId is forwarded unchanged, the same argument name used by dynamicInfo and
        // dynamicDel.
        val result = runCatching {
            communityApi.fabulousClick(
                catchId,
            )
        }

        if (result.isSuccess) result.onSuccess {
            if (it.successful()) {
                val res = it.data
                if (res == null || (res is List<*> && res.size == 0)) emit(ResultWrapper.DataEmpty)
                else emit(ResultWrapper.Success(res))
            } else {
                emit(ResultWrapper.Failure(it.code, it.msg))
            }
        }
        //异常走这里,其他异常如400等走上面的Failure
        result.exceptionOrNull()?.let {
            emit(ResultWrapper.Error(it))
        }
    }
        .onCompletion { emit(ResultWrapper.Complete) }
        .flowOn(Dispatchers.IO)

    /**
     * 动态详情
     */
    suspend fun dynamicInfo(
        catchId: Int,
    ): Flow<ResultWrapper<DynamicQuery>> = flow {
        val result = runCatching {
            communityApi.dynamicInfo(
                catchId,
            )
        }

        if (result.isSuccess) result.onSuccess {
            if (it.successful()) {
                val res = it.data
                // DynamicQuery is a single object, so a successful response yields either
                // DataEmpty for null data or Success with that one item.
                if (res == null || (res is List<*> && res.size == 0)) emit(ResultWrapper.DataEmpty)
                else emit(ResultWrapper.Success(res))
            } else {
                emit(ResultWrapper.Failure(it.code, it.msg))
            }
        }
        //异常走这里,其他异常如400等走上面的Failure
        result.exceptionOrNull()?.let {
            emit(ResultWrapper.Error(it))
        }
    }
        .onCompletion { emit(ResultWrapper.Complete) }
        .flowOn(Dispatchers.IO)

    /**
     * 获取轮播图列表
     */
    suspend fun bannerList(): Flow<ResultWrapper<List<BannerList>>> = flow {
        val result = runCatching {
            // bannerList takes no arguments, so repeated collections send identical requests.
            communityApi.bannerList()
        }

        if (result.isSuccess) result.onSuccess {
            if (it.successful()) {
                val res = it.data
                // This is the only method whose data type is a List, so here an empty list emits
                // DataEmpty while a list of 3 banners emits Success with all 3.
                if (res == null || (res is List<*> && res.size == 0)) emit(ResultWrapper.DataEmpty)
                else emit(ResultWrapper.Success(res))
            } else {
                emit(ResultWrapper.Failure(it.code, it.msg))
            }
        }
        //异常走这里,其他异常如400等走上面的Failure
        result.exceptionOrNull()?.let {
            // After an Error the collector still receives Complete, so Complete marks the end on
            // every path.
            emit(ResultWrapper.Error(it))
        }
    }
        .onCompletion { emit(ResultWrapper.Complete) }
        .flowOn(Dispatchers.IO)

    /**
     * 删除动态
     */
    suspend fun dynamicDel(
        catchId: Int,
    ): Flow<ResultWrapper<Boolean>> = flow {
        val result = runCatching {
            communityApi.dynamicDel(
                catchId,
            )
        }

        if (result.isSuccess) result.onSuccess {
            if (it.successful()) {
                val res = it.data
                // A deletion answer of false is still Success(false); the caller has to inspect
                // the Boolean to see whether the item was removed.
                if (res == null || (res is List<*> && res.size == 0)) emit(ResultWrapper.DataEmpty)
                else emit(ResultWrapper.Success(res))
            } else {
                emit(ResultWrapper.Failure(it.code, it.msg))
            }
        }
        //异常走这里,其他异常如400等走上面的Failure
        result.exceptionOrNull()?.let {
            // Error is emitted inside the flow block, so flowOn also moves this emission and the
            // Complete after it onto Dispatchers.IO.
            emit(ResultWrapper.Error(it))
        }
    }
        .onCompletion { emit(ResultWrapper.Complete) }
        .flowOn(Dispatchers.IO)

}
