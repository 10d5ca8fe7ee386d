/*
 * Ends a Boolean result stream by emitting Complete, whatever the completion cause.
 */
package com.mivito.biz_user

import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultWrapper<Boolean>>.uploadAvatarComplete(cause: Throwable?) {
    emit(ResultWrapper.Complete)
}
