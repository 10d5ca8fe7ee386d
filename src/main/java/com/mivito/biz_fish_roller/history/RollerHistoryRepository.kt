/*
 * Wraps three remote calls from RollerConfigApi in cold flows that run on Dispatchers.IO and map
 * each response into a ResultWrapper. Each flow follows the same path: the call's thrown
 * exceptions become Error, an unsuccessful response becomes Failure with its code and message,
 * null or empty-list data becomes DataEmpty, and anything else becomes Success. After that single
 * result, onCompletion appends Complete, so collectors see two emissions and should treat Complete
 * as the end marker.
 */
package com.mivito.biz_fish_roller.history

import com.mivito.biz_fish_roller.api.RollerConfigApi
import com.mivito.biz_fish_roller.model.LuraEndingReq
import com.mivito.biz_fish_roller.model.LuraRankResp
import com.mivito.biz_fish_roller.model.RollerHistoryReq
import com.mivito.common.biz_fish_roller.model.RollerHistorySumModel
import com.mivito.lib_network.ResultWrapper
import com.mivito.lib_network.base.BaseRepository
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class RollerHistoryRepository @Inject constructor(
    private val mService: RollerConfigApi,
) : BaseRepository() {


    /**
     * 更新 Lura 结局
     */
    suspend fun updateLuraEnding(req: LuraEndingReq): Flow<ResultWrapper<LuraRankResp>> =
        flow {
            // runCatching turns any exception from the service call into ResultWrapper.Error
            // instead of letting it terminate the flow.
            runCatching {
                mService.updateLuraEnding(req)
            }.onSuccess {
                if (it.successful()) {
                    val data = it.data
                    // 空数据或空列表视为无数据
                    if (data == null || (data as? List<*>)?.isEmpty() == true) {
                        emit(ResultWrapper.DataEmpty)
                    } else {
                        emit(ResultWrapper.Success(data))
                    }
                } else {
                    emit(ResultWrapper.Failure(it.code, it.msg))
                }
            }.onFailure {
                emit(ResultWrapper.Error(it))
            }
        }.onCompletion {
            // onCompletion runs after the upstream block has finished, so Complete always follows
            // the result emitted inside it; flowOn moves both the call and this emission onto the
            // IO dispatcher.
            emit(ResultWrapper.Complete)
        }.flowOn(Dispatchers.IO)

    /**
     * 更新轮盘历史
     */
    suspend fun updateRollerHistory(historyList: List<RollerHistoryReq>) = flow<ResultWrapper<Boolean>> {
        runCatching {
            // The whole list is serialized as one JSON array; an empty list becomes "[]" and is
            // still sent to the server.
            val jsonStr = Gson().toJson(historyList)
            // The JSON body is sent with an explicit UTF-8 JSON content type.
            val requestBody = jsonStr.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
            mService.updateRollerHistory(requestBody)
        }.onSuccess {
            if (it.successful()) {
                val data = it.data
                // 空数据或空列表视为无数据
                if (data == null || (data as? List<*>)?.isEmpty() == true) {
                    emit(ResultWrapper.DataEmpty)
                } else {
                    emit(ResultWrapper.Success(data))
                }
            } else {
                emit(ResultWrapper.Failure(it.code, it.msg))
            }
        }.onFailure {
            // Errors here also cover failures during Gson serialization, because serialization
            // runs inside runCatching.
            emit(ResultWrapper.Error(it))
        }
    }.onCompletion {
        emit(ResultWrapper.Complete)
    }.flowOn(Dispatchers.IO)


    /**
    查询轮盘历史记录次数
     */
    suspend fun obtainRollerHistorySum(deviceId: String): Flow<ResultWrapper<RollerHistorySumModel>> =
        flow {
            runCatching {
                // The device id is passed through unchanged.
                mService.obtainRollerHistorySum(deviceId)
            }.onSuccess {
                if (it.successful()) {
                    val data = it.data
                    // 空数据或空列表视为无数据
                    if (data == null || (data as? List<*>)?.isEmpty() == true) {
                        emit(ResultWrapper.DataEmpty)
                    } else {
                        emit(ResultWrapper.Success(data))
                    }
                } else {
                    emit(ResultWrapper.Failure(it.code, it.msg))
                }
            }.onFailure {
                emit(ResultWrapper.Error(it))
            }
        }.onCompletion {
            emit(ResultWrapper.Complete)
        }.flowOn(Dispatchers.IO)




}
