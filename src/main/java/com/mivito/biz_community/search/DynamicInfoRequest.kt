/*
 * Fetches a DynamicQuery via api.dynamicInfo for a catchId and emits one ResultWrapper: Success,
 * DataEmpty when data is null or empty list, Failure when successful() is false, or Error.
 */
package com.mivito.biz_community.search

import com.mivito.biz_community.api.CommunityApi
import com.mivito.biz_community.model.DynamicQuery
import com.mivito.lib_network.ResultWrapper

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultWrapper<DynamicQuery>>.dynamicInfoRequest(api: CommunityApi, catchId: Int){
    runCatching {
        api.dynamicInfo(catchId)
    }.onSuccess {
        if(it.successful()){
            // The safe cast yields null for non-list data, so such values fall through to Success.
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
