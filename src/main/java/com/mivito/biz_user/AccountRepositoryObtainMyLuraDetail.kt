/*
 * Fetches one record's detail through the service and emits exactly one result: Error if the call
 * throws, Failure with the response code and message if unsuccessful, DataEmpty for null or
 * empty-list data, otherwise Success.
 */
package com.mivito.biz_user

import com.mivito.biz_user.api.AccountApi
import com.mivito.biz_user.model.MyLuraDetailResp
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultWrapper<MyLuraDetailResp>>.emitObtainMyLuraDetail(service: AccountApi, recordId: Int) {
    runCatching { service.obtainMyLuraDetail(recordId) }
        .onFailure {
            emit(ResultWrapper.Error(it))
            // Leaves the whole function here, so the non-null assertion below only runs once the
            // call has returned.
            return@emitObtainMyLuraDetail
        }
        .getOrNull()!!
        .also { response ->
            if (response.successful()) {
                response.data.also {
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
