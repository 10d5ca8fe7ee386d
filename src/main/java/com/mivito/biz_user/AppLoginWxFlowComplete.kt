/*
 * Emits the Complete marker on the appLoginWx result flow, apart from any earlier result.
 */
package com.mivito.biz_user

import com.mivito.biz_user.model.OneKeyLoginResp
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultWrapper<OneKeyLoginResp>>.emitAppLoginWxComplete() {
    emit(ResultWrapper.Complete)
}
