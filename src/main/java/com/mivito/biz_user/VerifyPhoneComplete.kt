/*
 * Emits Complete to a Boolean result collector, regardless of the cause.
 */
package com.mivito.biz_user

import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultWrapper<Boolean>>.verifyPhoneComplete(cause: Throwable?) {
    emit(ResultWrapper.Complete)
}
