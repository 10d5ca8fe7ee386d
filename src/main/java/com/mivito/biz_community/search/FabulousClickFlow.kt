/*
 * Calls the fabulous-click endpoint for one catch id and turns the outcome into a single
 * ResultWrapper emission: Success, DataEmpty, Failure or Error.
 */
package com.mivito.biz_community.search

import com.mivito.biz_community.api.CommunityApi
import com.mivito.lib_network.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultWrapper<Boolean>>.emitFabulousClick(
    communityApi: CommunityApi,
    catchId: Int
) {
    // Any exception from the request becomes Error; the emits run outside this block, so
    // exceptions thrown by the collector still propagate.
    runCatching {
        communityApi.fabulousClick(catchId)
    }.onSuccess {
        when {
            it.successful() -> {
                // Missing data or an empty list is reported as DataEmpty
                it.data.takeUnless { data -> data == null || (data is List<*> && data.isEmpty()) }
                    ?.let { response ->
                        emit(ResultWrapper.Success(response))
                    }
                    ?: emit(ResultWrapper.DataEmpty)
            }
            else -> {
                // Reached when successful() is false, carrying the server's code and message.
                emit(ResultWrapper.Failure(it.code, it.msg))
            }
        }
    }.onFailure {
        emit(ResultWrapper.Error(it))
    }
}
