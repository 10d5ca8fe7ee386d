/*
 * Emits ResultWrapper.Complete for the logout flow and ignores the cause argument.
 */
package com.mivito.biz_user

import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultWrapper<Boolean>>.logoutOnCompletion(cause: Throwable?) =
    emit(ResultWrapper.Complete)
