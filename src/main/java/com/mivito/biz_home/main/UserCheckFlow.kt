/*
 * Calls the user check API and maps the outcome to ResultWrapper states: Success with the data,
 * DataEmpty for null or an empty list, Failure with the server code and message, or Error for a
 * thrown exception. Complete follows each outcome, and every collection calls the API again.
 */
package com.mivito.biz_home.main

import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

/**
 * 扩展方法，向MainRepository类中添加一个[userCheck]方法
 */
internal fun MainRepository.userCheck(): Flow<ResultWrapper<Boolean>> {
    return flow {
        runCatching {
            homeApi.userCheck()
        }.onSuccess {
            if (it.successful()) {
                val data: Any? = it.data
                // For example, a successful response with data = [] emits DataEmpty.
                if (data != null && !(data is List<*> && data.isEmpty())) { //null或空列表视为空数据
                    emit(ResultWrapper.Success(it.data!!))
                } else {//数据为null或空列表
                    emit(ResultWrapper.DataEmpty)
                }
            } else {
                //返回了api的自定义异常
                emit(ResultWrapper.Failure(it.code, it.msg))
            }
        }.onFailure {
            emit(ResultWrapper.Error(it))
        }
    }.onCompletion {
        //无论是是否正常结束，都会被回调
        emit(ResultWrapper.Complete)
    }
}
