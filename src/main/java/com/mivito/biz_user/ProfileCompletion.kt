/*
 * Emits one ResultWrapper.Complete into a profile result collector, in the shape of a flow
 * completion action.
 */
package com.mivito.biz_user

import com.mivito.common.biz_user.model.user.UserProfile
import com.mivito.lib_network.ResultWrapper

import kotlinx.coroutines.flow.FlowCollector

class ProfileCompletion : suspend (FlowCollector<ResultWrapper<UserProfile>>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ResultWrapper<UserProfile>>, cause: Throwable?) {
        // Emitted whether cause is null or not.
        collector.emit(ResultWrapper.Complete)
    }
}
