package com.mivito.biz_user

import com.mivito.biz_user.model.PwdLoginResp
import com.mivito.lib_network.ResultWrapper

import kotlinx.coroutines.flow.FlowCollector

/**
 * Completion handler: Complete is always emitted last, and cause is ignored.
 */
class PwdLoginCompletion : suspend (FlowCollector<ResultWrapper<PwdLoginResp>>, Throwable?) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<ResultWrapper<PwdLoginResp>>,
        cause: Throwable?
    ) {
        collector.emit(ResultWrapper.Complete)
    }
}
