/*
 * Wraps two remote calls, the device home page and the device image list, as cold flows that turn
 * each outcome into a ResultWrapper. Each collection makes one request on Dispatchers.IO and emits
 * exactly one outcome (Success, DataEmpty, Failure or Error), followed by Complete. Both methods
 * map results the same way. Nothing is cached, so every collect sends a new request.
 */
package com.mivito.biz_home.devices

import com.mivito.biz_home.api.HomeApi
import com.mivito.biz_home.model.DeviceHomeModel
import com.mivito.common.config.api.AppConfigApi
import com.mivito.common.config.wire.DeviceImageResp
import com.mivito.lib_network.ResultWrapper
import com.mivito.lib_network.base.BaseRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class DevicesHomeRepository @Inject constructor(
    private val homeService: HomeApi,
    private val appConfigService: AppConfigApi
) : BaseRepository() {

    /**
     * 查询用户首页
     */
    suspend fun queryDeviceHomePage(): Flow<ResultWrapper<DeviceHomeModel>> = flow {
        // 等价 Java try-catch，返回Result结构
        runCatching { homeService.queryDeviceHomePage() }.apply {
            // Only one of the two branches runs per collection: a successful call goes to the
            // response checks, and a thrown exception goes to Error below.
            if (isSuccess) {
                // 仅在成功分支调用，getOrThrow() 不会抛出
                getOrThrow().apply {
                    if (successful()) {
                        // A null body and an empty list both count as DataEmpty. For example, an
                        // empty list emits DataEmpty and then Complete, never Success.
                        when (data) {
                            null -> emit(ResultWrapper.DataEmpty)
                            is List<*> -> {
                                if ((data as List<*>).size == 0) emit(ResultWrapper.DataEmpty)
                                else emit(ResultWrapper.Success(data!!))
                            }
                            else -> emit(ResultWrapper.Success(data!!))
                        }
                    } else {
                        // The server answered but marked the call unsuccessful, so its code and
                        // msg are passed on unchanged.
                        emit(ResultWrapper.Failure(code, msg))
                    }
                }
            }
            exceptionOrNull()?.let {
                emit(ResultWrapper.Error(it))
            }
        }
    }.onCompletion { // onCompletion, 等价 Java finally
        // Runs after the upstream block finishes, so collectors receive Complete after the outcome
        // value.
        emit(ResultWrapper.Complete)
    }.flowOn(Dispatchers.IO)    // flowOn(协程上下文context)，切换任务上下文执行


    /**
     * Maps the image list the same way as the home page query. An empty image list therefore
     * arrives as DataEmpty rather than Success.
     */
    suspend fun queryDeviceImageList(): Flow<ResultWrapper<List<DeviceImageResp>>> = flow {
        // 等价 Java try-catch，返回Result结构
        runCatching { appConfigService.queryDeviceImageList() }.apply {
            if (isSuccess) {
                // 仅在成功分支调用，getOrThrow() 不会抛出
                getOrThrow().apply {
                    if (successful()) {
                        when (data) {
                            null -> emit(ResultWrapper.DataEmpty)
                            is List<*> -> {
                                if ((data as List<*>).size == 0) emit(ResultWrapper.DataEmpty)
                                else emit(ResultWrapper.Success(data!!))
                            }
                            else -> emit(ResultWrapper.Success(data!!))
                        }
                    } else {
                        emit(ResultWrapper.Failure(code, msg))
                    }
                }
            }
            exceptionOrNull()?.let {
                emit(ResultWrapper.Error(it))
            }
        }
    }.onCompletion { // onCompletion, 等价 Java finally
        emit(ResultWrapper.Complete)
    }.flowOn(Dispatchers.IO)    // flowOn(协程上下文context)，切换任务上下文执行
}
