package com.mivito.biz_user

import com.mivito.biz_user.model.OneKeyLoginResp
import com.mivito.biz_user.model.PhoneLoginResp
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

/**
 * description 账号业务仓库类，与账号相关的业务均写在这个仓库类中
 */

fun AccountRepository.obtainVerifyCode(phoneNumber: String): Flow<ResultWrapper<String>> {
    // Each call yields exactly one outcome (DataEmpty, Success, Failure or Error) and then
    // Complete, so a collector can stop a loading state on Complete alone.
    return flow {
        // A network or parsing exception is caught here and turned into Error instead of ending
        // the flow with an exception.
        runCatching {
            mService.obtainVerifyCode(phoneNumber)
        }.also {
            if (it.isSuccess) {
                val response = it.getOrThrow()
                val successful = response.successful()
                if (successful) {
                    // only null data or an empty list counts as empty
                    val dataEmpty = response.data == null ||
                        (response.data is List<*> && (response.data as List<*>).isEmpty())
                    if (dataEmpty) {
                        emit(ResultWrapper.DataEmpty)
                    } else {
                        // The non-null assertion holds because the empty check above already sent
                        // null data to DataEmpty.
                        emit(ResultWrapper.Success(response.data!!))
                    }
                } else {
                    // A response the server marks unsuccessful keeps its code and message for the
                    // caller to show.
                    emit(ResultWrapper.Failure(response.code, response.msg))
                }
            } else {
                // A failed runCatching always holds an exception, so this assertion cannot fail.
                emit(ResultWrapper.Error(it.exceptionOrNull()!!))
            }
        }
    }.onCompletion {
        // onCompletion also runs when the collector cancels or the upstream throws, so Complete is
        // the last value after every outcome.
        emit(ResultWrapper.Complete)
    }
}

/**
 * Same result mapping as obtainVerifyCode, for the login that uses an app key and token.
 */
fun AccountRepository.oneKeyLogin(appKey: String, token: String): Flow<ResultWrapper<OneKeyLoginResp>> {
    return flow {
        runCatching {
            mService.oneKeyLogin(appKey, token)
        }.also {
            if (it.isSuccess) {
                val response = it.getOrThrow()
                val successful = response.successful()
                if (successful) {
                    // only null data or an empty list counts as empty
                    val dataEmpty = response.data == null ||
                        (response.data is List<*> && (response.data as List<*>).isEmpty())
                    if (dataEmpty) {
                        emit(ResultWrapper.DataEmpty)
                    } else {
                        emit(ResultWrapper.Success(response.data!!))
                    }
                } else {
                    emit(ResultWrapper.Failure(response.code, response.msg))
                }
            } else {
                emit(ResultWrapper.Error(it.exceptionOrNull()!!))
            }
        }
    }.onCompletion {
        emit(ResultWrapper.Complete)
    }
}

/**
 * Same result mapping as obtainVerifyCode, for the login that uses a phone number and verification
 * code.
 */
fun AccountRepository.phoneLogin(phoneNumber: String, verifyCode: String): Flow<ResultWrapper<PhoneLoginResp>> {
    return flow {
        runCatching {
            mService.phoneLogin(phoneNumber, verifyCode)
        }.also {
            if (it.isSuccess) {
                val response = it.getOrThrow()
                val successful = response.successful()
                if (successful) {
                    // only null data or an empty list counts as empty
                    val dataEmpty = response.data == null ||
                        (response.data is List<*> && (response.data as List<*>).isEmpty())
                    if (dataEmpty) {
                        emit(ResultWrapper.DataEmpty)
                    } else {
                        emit(ResultWrapper.Success(response.data!!))
                    }
                } else {
                    emit(ResultWrapper.Failure(response.code, response.msg))
                }
            } else {
                emit(ResultWrapper.Error(it.exceptionOrNull()!!))
            }
        }
    }.onCompletion {
        emit(ResultWrapper.Complete)
    }
}
