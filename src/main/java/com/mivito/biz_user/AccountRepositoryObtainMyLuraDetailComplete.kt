/*
 * Emits a single Complete marker into the detail result flow; the cause argument is never read.
 */
package com.mivito.biz_user

import com.mivito.biz_user.model.MyLuraDetailResp
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultWrapper<MyLuraDetailResp>>.emitObtainMyLuraDetailComplete(cause: Throwable?) {
    emit(ResultWrapper.Complete)
}
