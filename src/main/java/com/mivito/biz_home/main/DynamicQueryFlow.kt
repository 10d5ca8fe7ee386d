/*
 * Calls homeApi.dynamicQuery for one queryType and page number and emits one ResultWrapper: Error
 * on a thrown call, Failure with code and message on an unsuccessful response, else Success or
 * DataEmpty.
 */
package com.mivito.biz_home.main

import com.mivito.biz_home.api.HomeApi
import com.mivito.biz_home.model.DynamicQueryEntity
import com.mivito.lib_network.ApiResponse
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultWrapper<DynamicQueryEntity>>.emitDynamicQuery(
    homeApi: HomeApi, queryType: Int, pageNum: Int
) {
    runCatching {
        homeApi.dynamicQuery(queryType, pageNum)
    }.onSuccess { result: ApiResponse<DynamicQueryEntity> ->
        if (result.successful()) {
            //接口调通并且有数据返回
            if (result.data != null && !(result.data is List<*> && (result.data as List<*>).size == 0)) {
                //不为空并且不为空列表
                emit(ResultWrapper.Success(result.data!!))
            } else {
                // Reached when data is null or an empty List; any other value, a non-list entity
                // included, goes to Success.
                emit(ResultWrapper.DataEmpty)
            }
        } else {
            //接口调通，但有错误代码或异常,会返回以下信息
            emit(ResultWrapper.Failure(errorCode = result.code, errorMsg = result.msg))
        }
    }.onFailure { e ->
        emit(ResultWrapper.Error(e))
    }
}
