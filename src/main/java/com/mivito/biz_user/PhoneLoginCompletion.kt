/*
 * Emits one ResultWrapper.Complete into a phone-login result collector, in the shape of a flow
 * completion action.
 */
package com.mivito.biz_user

import com.mivito.biz_user.model.PhoneLoginResp
import com.mivito.lib_network.ResultWrapper

import kotlinx.coroutines.flow.FlowCollector

class PhoneLoginCompletion : suspend (FlowCollector<ResultWrapper<PhoneLoginResp>>, Throwable?) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<ResultWrapper<PhoneLoginResp>>,
        cause: Throwable?
    ) {
        // Emitted whether cause is null or not.
        collector.emit(ResultWrapper.Complete)
    }
}
