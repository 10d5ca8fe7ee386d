/*
 * Sends a follow request for uid and maps the result to one ResultWrapper emission on the
 * collector: Error if the call throws, Failure if the response is unsuccessful, otherwise
 * DataEmpty or Success.
 */
package com.mivito.biz_home.main

import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun MainRepository.followClickFlow(
    collector: FlowCollector<ResultWrapper<Boolean>>,
    uid: Int
) {
    // runCatching covers only the API call, so an exception thrown by emit inside onSuccess
    // reaches the caller instead of becoming Error.
    runCatching {
        homeApi.followClick(uid)
    }.onSuccess {
        it.let { response ->
            if (response.successful()) {
                response.data.let { data ->
                    // null data and empty lists both count as "no data"
                    val value: Any? = data
                    if (value == null || (value is List<*> && value.isEmpty())) {
                        collector.emit(ResultWrapper.DataEmpty)
                    } else {
                        // The null check ran on the Any? copy, which does not smart-cast data, so
                        // the non-null assertion is needed and cannot throw here.
                        collector.emit(ResultWrapper.Success(data!!))
                    }
                }
            } else {
                collector.emit(ResultWrapper.Failure(response.code, response.msg))
            }
        }
    }.onFailure {
        collector.emit(ResultWrapper.Error(it))
    }
}
