/*
 * Wraps two remote config requests in cold flows that turn each response into a ResultWrapper
 * state, and writes wire type and size models to the local database. Each flow makes its request
 * on the IO dispatcher only when collected. It emits one outcome (Success, DataEmpty, Failure or
 * Error) and then Complete.
 */
package com.mivito.biz_loading

import com.mivito.biz_loading.api.AppConfigApi
import com.mivito.common.config.wire.DeviceImageResp
import com.mivito.common.config.wire.WireSizeModel
import com.mivito.common.config.wire.WireTypeModel
import com.mivito.common.config.wire.WireTypeResp
import com.mivito.common.database.AppDatabase
import com.mivito.lib_network.ResultWrapper
import com.mivito.lib_network.base.BaseRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class AppConfigRepository @Inject constructor(private val mService: AppConfigApi) : BaseRepository() {

    /**
     * Nothing runs until the flow is collected, and each collection makes a new request.
     */
    suspend fun obtainWireConfig(): Flow<ResultWrapper<List<WireTypeResp>>> {
        return flow {
            // Exceptions from the call, such as network errors, become an Error value instead of
            // ending the flow with an exception.
            runCatching {
                mService.obtainWireConfig()
            }.onSuccess {
                when {
                    it.successful() -> {
                        // A successful response with null or empty data maps to DataEmpty, so
                        // Success never carries an empty list.
                        if (it.data.isNullOrEmpty())
                            emit(ResultWrapper.DataEmpty)
                        else
                            emit(ResultWrapper.Success(it.data!!))
                    }
                    else -> emit(ResultWrapper.Failure(it.code, it.msg))
                }
            }.onFailure {
                emit(ResultWrapper.Error(it))
            }
        }.onCompletion {
            // This runs after the body finishes, so collectors get the outcome first and Complete
            // last.
            emit(ResultWrapper.Complete)
        }.flowOn(Dispatchers.IO)
    }

    // 保存配线类型
    suspend fun saveWireType(wireTypeModel: WireTypeModel) {
        // The single model is wrapped in a one-element array to fit the DAO's array-based save.
        AppDatabase.get().wireConfigDao.saveWireTypeModel(arrayOf(wireTypeModel))
    }

    // 保存配线尺寸
    suspend fun saveWireSize(wireSizeModel: WireSizeModel) {
        AppDatabase.get().wireConfigDao.saveWireSizeModel(arrayOf(wireSizeModel))
    }

    // 查询可添加设备列表
    suspend fun queryDeviceImageList(): Flow<ResultWrapper<List<DeviceImageResp>>> {
        // This uses the same response-to-state mapping as obtainWireConfig, applied to the device
        // image list request.
        return flow {
            runCatching {
                mService.queryDeviceImageList()
            }.onSuccess {
                when {
                    it.successful() -> {
                        if (it.data.isNullOrEmpty())
                            emit(ResultWrapper.DataEmpty)
                        else
                            emit(ResultWrapper.Success(it.data!!))
                    }
                    else -> emit(ResultWrapper.Failure(it.code, it.msg))
                }
            }.onFailure {
                emit(ResultWrapper.Error(it))
            }
        }.onCompletion {
            emit(ResultWrapper.Complete)
        }.flowOn(Dispatchers.IO)
    }

}
