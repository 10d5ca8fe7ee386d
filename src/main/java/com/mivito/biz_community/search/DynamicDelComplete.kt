/*
 * Emits ResultWrapper.Complete into a Boolean result flow, regardless of the cause passed.
 */
package com.mivito.biz_community.search

import com.mivito.lib_network.ResultWrapper

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultWrapper<Boolean>>.dynamicDelComplete(cause : Throwable?){
    emit(ResultWrapper.Complete)
}
