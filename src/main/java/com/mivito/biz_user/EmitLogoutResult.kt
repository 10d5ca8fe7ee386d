/*
 * Calls logout on the repository's service and maps the response to one emitted ResultWrapper, in
 * the same way as emitEditUserProfileResult.
 */
package com.mivito.biz_user

import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultWrapper<Boolean>>.emitLogoutResult(
    repository: AccountRepository
) {
    // Only the service call is guarded, so an exception thrown by a later emit still reaches the
    // caller.
    runCatching {
        repository.mService.logout()
    }.apply {
        onSuccess { result ->
            when {
                result.successful() -> {
                    val nullOrEmpty = result.data == null || (result.data is List<*> && (result.data as List<*>).isEmpty())
                    if (nullOrEmpty) {
                        emit(ResultWrapper.DataEmpty)
                    } else {
                        emit(ResultWrapper.Success(result.data!!))
                    }
                }
                else -> emit(ResultWrapper.Failure(result.code, result.msg))
            }
        }
        onFailure { emit(ResultWrapper.Error(it)) }
    }
}
