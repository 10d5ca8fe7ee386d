/*
 * Signs out through mService and reports the outcome as one ResultWrapper value followed by
 * Complete.
 */
package com.mivito.biz_user

import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

fun AccountRepository.signOut(): Flow<ResultWrapper<Boolean>> = flow {
    runCatching {
        mService.signOut()
    }.onSuccess {
        if (it.successful()) {
            // Success needs non-null data: null data, or data that is an empty list, becomes
            // DataEmpty.
            if (it.data == null) {
                emit(ResultWrapper.DataEmpty)
            } else if (it.data is List<*> && (it.data as List<*>).size == 0) {
                emit(ResultWrapper.DataEmpty)
            } else
                emit(ResultWrapper.Success(it.data!!))
        } else
            emit(ResultWrapper.Failure(it.code, it.msg))
    }.onFailure {
        emit(ResultWrapper.Error(it))
    }
}.onCompletion {
    emit(ResultWrapper.Complete)
}
