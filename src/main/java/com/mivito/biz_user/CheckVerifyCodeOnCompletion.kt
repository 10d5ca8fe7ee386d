/*
 * Emits ResultWrapper.Complete to the collector and ignores the cause argument.
 */
package com.mivito.biz_user

import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultWrapper<Boolean>>.checkVerifyCodeOnCompletion(cause: Throwable?) =
    emit(ResultWrapper.Complete)
