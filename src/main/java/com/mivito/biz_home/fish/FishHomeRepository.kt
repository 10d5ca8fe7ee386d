/*
 * Wraps three HomeApi calls in cold flows that turn each response into a ResultWrapper state for
 * collectors. Each method follows the same path: the call runs inside runCatching, a successful
 * response with null or empty-list data becomes DataEmpty, other successful data becomes Success,
 * an unsuccessful response becomes Failure with its code and message, and a thrown exception
 * becomes Error. Complete is appended after that result, and flowOn moves the call and these
 * emissions to Dispatchers.IO. Nothing runs until a collector subscribes, and each collection
 * repeats the request.
 */
package com.mivito.biz_home.fish

import com.mivito.biz_home.api.HomeApi
import com.mivito.biz_home.model.FishDeviceModel
import com.mivito.common.biz_home.FishSpotsEntity
import com.mivito.lib_network.ResultWrapper
import com.mivito.lib_network.base.BaseRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class FishHomeRepository @Inject constructor(private val homeService: HomeApi) : BaseRepository() {

    /**
     * Passes currentLocation straight to the API; an empty spot list yields DataEmpty then
     * Complete, never Success with an empty list.
     */
    suspend fun obtainNearMySpots(
        currentLocation: String
    ): Flow<ResultWrapper<List<FishSpotsEntity>>> {
        return flow {
            // runCatching wraps only the API call, and each branch below emits exactly one result
            // state before Complete.
            runCatching {
                homeService.obtainNearMySpots(currentLocation)
            }.onSuccess {
                if (it.successful()) {
                    when {
                        it.data == null -> {
                            emit(ResultWrapper.DataEmpty)
                        }
                        it.data is List<*> && (it.data as List<*>).isEmpty() -> {
                            emit(ResultWrapper.DataEmpty)
                        }
                        else -> {
                            // data is non-null here because the first branch already took null, so
                            // the assertion cannot throw.
                            emit(ResultWrapper.Success(it.data!!))
                        }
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

    /**
     * Takes no arguments and maps the device list the same way obtainNearMySpots maps spots.
     */
    suspend fun obtainFishDeviceList(): Flow<ResultWrapper<List<FishDeviceModel>>> {
        return flow {
            runCatching {
                homeService.obtainFishDeviceList()
            }.onSuccess {
                if (it.successful()) {
                    when {
                        it.data == null -> {
                            emit(ResultWrapper.DataEmpty)
                        }
                        it.data is List<*> && (it.data as List<*>).isEmpty() -> {
                            emit(ResultWrapper.DataEmpty)
                        }
                        else -> {
                            emit(ResultWrapper.Success(it.data!!))
                        }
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

    /**
     * A null flag for deviceId gives DataEmpty, while false still arrives as Success(false).
     */
    suspend fun obtainRollerOnlineFlag(
        deviceId: String
    ): Flow<ResultWrapper<Boolean>> {
        return flow {
            runCatching {
                homeService.obtainRollerOnlineFlag(deviceId)
            }.onSuccess {
                if (it.successful()) {
                    when {
                        it.data == null -> {
                            emit(ResultWrapper.DataEmpty)
                        }
                        it.data is List<*> && (it.data as List<*>).isEmpty() -> {
                            emit(ResultWrapper.DataEmpty)
                        }
                        else -> {
                            emit(ResultWrapper.Success(it.data!!))
                        }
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

}
