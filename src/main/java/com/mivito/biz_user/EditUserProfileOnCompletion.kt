/*
 * Emits ResultWrapper.Complete for profile edits, whatever cause is passed in.
 */
package com.mivito.biz_user

import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultWrapper<Boolean>>.editUserProfileOnCompletion(cause: Throwable?) =
    emit(ResultWrapper.Complete)
