/*
 * Requests page pageNum of api.dynamicQuery results for queryType and emits one ResultWrapper:
 * Success, DataEmpty for null or empty-list data, Failure with code and message, or Error.
 */
package com.mivito.biz_community.search

import com.mivito.biz_community.api.CommunityApi
import com.mivito.biz_community.model.DynamicQueryEntity
import com.mivito.lib_network.ResultWrapper

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultWrapper<DynamicQueryEntity>>.dynamicQueryRequest(api: CommunityApi, queryType: Int, pageNum: Int){
    runCatching {
        api.dynamicQuery(queryType, pageNum)
    }.onSuccess {
        if(it.successful()){
            // Example: a response whose data is an empty list emits DataEmpty; a one-element list
            // emits Success with that list.
            it.data?.let { list->
                // an empty list counts as no data
                if((list as? List<*>)?.isEmpty() == true){
                    emit(ResultWrapper.DataEmpty)
                }else{
                    emit(ResultWrapper.Success(list))
                }
            }?: emit(ResultWrapper.DataEmpty)
        }else{
            emit(ResultWrapper.Failure(it.code, it.msg))
        }
    }.onFailure {
        emit(ResultWrapper.Error(it))
    }
}
