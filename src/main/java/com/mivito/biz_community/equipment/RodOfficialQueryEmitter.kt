/*
 * Runs the official rod search with a keyword, rod type and rod series, and emits one
 * ResultWrapper for the outcome. Only the API call sits inside runCatching, so a network or
 * parsing exception becomes Error. An exception thrown while emitting in onSuccess is not caught
 * by onFailure and reaches the caller instead. A successful response yields DataEmpty or Success,
 * and an unsuccessful one yields Failure.
 */
package com.mivito.biz_community.equipment

import com.mivito.biz_community.model.RodDetailEntity
import com.mivito.lib_network.ResultWrapper

import kotlinx.coroutines.flow.FlowCollector

/**
 * 官方查询渔具列表
 * @param keyword 关键字搜索
 * @param rodTypeId 鱼竿类型
 * @param rodSeriesId 鱼竿系列
 */
internal suspend fun FlowCollector<ResultWrapper<List<RodDetailEntity>>>.emitRodOfficialQuery(
    repository: EquipmentRepository,
    keyword: String,
    rodTypeId: String,
    rodSeriesId: String
) =
    runCatching {
        // All three filters are passed through as strings in this order; nothing here checks them
        // for blanks.
        repository.communityApi.rodOfficialQuery(
            keyword,
            rodTypeId,
            rodSeriesId
        )
    }.onSuccess { response ->
        if (response.successful()) {
            val data: Any? = response.data
            when {
                data == null -> {
                    emit(ResultWrapper.DataEmpty)
                }

                // A returned list of size 0 emits DataEmpty; a list of 3 rods emits Success
                // holding those 3.
                data is List<*> -> {
                    if (data.isEmpty()) {
                        emit(ResultWrapper.DataEmpty)
                    } else {
                        emit(ResultWrapper.Success(response.data!!))
                    }
                }

                else -> {
                    // Reached only when the payload is non-null and not a List.
                    emit(ResultWrapper.Success(response.data!!))
                }
            }
        } else {
            // A response that arrives but is not marked successful is reported as Failure, not
            // Error.
            emit(ResultWrapper.Failure(response.code, response.msg))
        }
    }.onFailure { exception ->
        emit(ResultWrapper.Error(exception))
    }
