/*
 * Emits ResultWrapper.Complete into a DynamicQuery result flow, whatever cause it is given, null
 * included.
 */
package com.mivito.biz_community.search

import com.mivito.biz_community.model.DynamicQuery
import com.mivito.lib_network.ResultWrapper

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultWrapper<DynamicQuery>>.dynamicInfoComplete(cause : Throwable?){
    emit(ResultWrapper.Complete)
}
