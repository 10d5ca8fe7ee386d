/*
 * Calls api.dynamicDel for one catchId and emits exactly one ResultWrapper: Success, DataEmpty for
 * null or empty-list data, Failure with the response code and message, or Error.
 */
package com.mivito.biz_community.search

import com.mivito.biz_community.api.CommunityApi
import com.mivito.lib_network.ResultWrapper

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultWrapper<Boolean>>.dynamicDelRequest(api: CommunityApi, catchId: Int){
    // Only the API call is wrapped, so exceptions thrown by emit itself propagate to the caller.
    runCatching {
        api.dynamicDel(catchId)
    }.onSuccess {
        if(it.successful()){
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
