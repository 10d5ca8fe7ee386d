/*
 * Calls the user data API when collected and turns the outcome into ResultWrapper states. A
 * successful response carrying data gives Success, while null or an empty list gives DataEmpty. An
 * unsuccessful response gives Failure with its code and message, and an exception gives Error.
 * Complete is emitted after each of these.
 */
package com.mivito.biz_home.main

import com.mivito.biz_home.model.UserDataEntity
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

/**
 * 扩展方法，向MainRepository类中添加一个[userData]方法
 */
internal fun MainRepository.userData(): Flow<ResultWrapper<UserDataEntity>> {
    return flow {
        runCatching {
            homeApi.userData()
        }.onSuccess {
            if (it.successful()) {
                val data: Any? = it.data
                // A non-list payload passes this check whenever it is not null.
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
