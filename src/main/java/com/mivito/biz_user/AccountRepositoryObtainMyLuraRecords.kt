/*
 * Fetches the record list through the service and emits one result per call: Error when it throws,
 * Failure with code and message when unsuccessful, DataEmpty or Success otherwise.
 */
package com.mivito.biz_user

import com.mivito.biz_user.api.AccountApi
import com.mivito.biz_user.model.MyLuraRecordResp
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultWrapper<List<MyLuraRecordResp>>>.emitObtainMyLuraRecords(service: AccountApi) {
    runCatching { service.obtainMyLuraRecords() }
        .onFailure {
            emit(ResultWrapper.Error(it))
            // Returning here keeps the non-null assertion below from running on a failed call.
            return@emitObtainMyLuraRecords
        }
        .getOrNull()!!
        .also { response ->
            if (response.successful()) {
                response.data.also {
                    // Null data and a zero-length list both become DataEmpty, so Success here only
                    // carries a non-empty list.
                    if (null == it || (it is List<*> && it.isEmpty())) {
                        emit(ResultWrapper.DataEmpty)
                    } else {
                        emit(ResultWrapper.Success(it))
                    }
                }
            } else {
                emit(ResultWrapper.Failure(response.code, response.msg))
            }
        }
}
