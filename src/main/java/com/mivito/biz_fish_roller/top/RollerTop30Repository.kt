/*
 * Fetches the top-30 record from the network and turns the outcome into a stream of ResultWrapper
 * states, run on the IO dispatcher. Each collection makes one service call. The response becomes
 * DataEmpty, Success or Failure, a thrown exception becomes Error, and Complete is emitted after
 * that once the flow finishes.
 */
package com.mivito.biz_fish_roller.top

import com.mivito.biz_fish_roller.api.RankApi
import com.mivito.biz_fish_roller.model.Top30RecordResp
import com.mivito.lib_network.ResultWrapper
import com.mivito.lib_network.base.BaseRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class RollerTop30Repository @Inject constructor(
    private val mService: RankApi
) : BaseRepository() {

    suspend fun obtainTop30Record(): Flow<ResultWrapper<Top30RecordResp>> = flow {
        // runCatching catches a throwing call, so the response branch and the exception branch
        // below never both emit for one call.
        runCatching { mService.obtainTop30Record() }.run {
            getOrNull()?.let { response ->
                if (response.successful()) {
                    // A null payload or an empty list counts as no data
                    val data = response.data
                    // An empty list emits DataEmpty, while a list of three records emits Success;
                    // a non-list payload counts as empty only when it is null.
                    if (data == null || (data is List<*> && data.isEmpty())){
                        emit(ResultWrapper.DataEmpty)
                    } else {
                        emit(ResultWrapper.Success(response.data!!))
                    }
                } else {
                    // A response that is not successful keeps the server's code and message for
                    // the caller.
                    emit(ResultWrapper.Failure(response.code,response.msg))
                }
            }
            exceptionOrNull()?.let {
                emit(ResultWrapper.Error(it))
            }
        }
    }.onCompletion {
        // onCompletion runs after the upstream block ends, so Complete always follows the result
        // state.
        emit(ResultWrapper.Complete)
    }.flowOn(Dispatchers.IO)

}
