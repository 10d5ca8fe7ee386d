/*
 * Calls editUserProfile on the repository's service and emits exactly one ResultWrapper:
 * DataEmpty, Success, Failure with code and message, or Error for a thrown exception.
 */
package com.mivito.biz_user

import com.mivito.biz_user.model.ProfileEditReq
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultWrapper<Boolean>>.emitEditUserProfileResult(
    repository: AccountRepository,
    req: ProfileEditReq
) {
    runCatching {
        repository.mService.editUserProfile(req)
    }.apply {
        onSuccess { result ->
            when {
                result.successful() -> {
                    // Null data or an empty list counts as empty, but a false payload does not, so
                    // false becomes Success(false).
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
