/*
 * Fetches the profile once through the repository's service and emits one ResultWrapper for it:
 * Success, DataEmpty, Failure or Error.
 */
package com.mivito.biz_user

import com.mivito.common.biz_user.model.user.UserProfile
import com.mivito.lib_network.ResultWrapper

import kotlinx.coroutines.flow.FlowCollector

class ProfileFlow(
    private val repository: AccountRepository
) : suspend (FlowCollector<ResultWrapper<UserProfile>>) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<ResultWrapper<UserProfile>>
    ) {
        // An exception thrown by the service call is emitted as Error instead of propagating.
        runCatching {
            repository.mService.profile()
        }.onSuccess {
            if (it.successful()) {
                // Null data, or data that is an empty List, counts as empty; for example, data of
                // emptyList() emits DataEmpty.
                if (it.data != null && !(it.data is List<*> && (it.data as List<*>).isEmpty())) {
                    collector.emit(ResultWrapper.Success(it.data!!))
                } else {
                    collector.emit(ResultWrapper.DataEmpty)
                }
            } else {
                // When successful() is false, the response's code and msg are carried over.
                collector.emit(
                    ResultWrapper.Failure(
                        errorCode = it.code,
                        errorMsg = it.msg
                    )
                )
            }
        }.onFailure {
            collector.emit(ResultWrapper.Error(it))
        }
    }

}
