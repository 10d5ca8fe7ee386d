/*
 * Wraps each spot call on the injected SpotApi in a cold Flow that reports the outcome as a
 * ResultWrapper. Every method takes the same path. The service call runs inside runCatching. A
 * successful response with usable data becomes Success, and a successful response whose data is
 * null or an empty List becomes DataEmpty. An unsuccessful response becomes Failure, and a thrown
 * exception becomes Error. onCompletion then appends Complete, and flowOn moves the upstream work
 * onto Dispatchers.IO.
 */
package com.mivito.biz_spot

import com.mivito.biz_spot.api.SpotApi
import com.mivito.lib_network.ResultWrapper
import com.mivito.lib_network.base.BaseRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

/**
 * The only field is the injected spotService, so calls share no mutable state and each returned
 * flow is independent.
 */
class SpotRepository @Inject constructor(private val spotService : SpotApi) : BaseRepository() {

    /**
    更新钓点
     */
    suspend fun updateSpotId(recordId : Int, spotId : Int): kotlinx.coroutines.flow.Flow<ResultWrapper<Boolean>> {
        return flow {
            // runCatching turns anything thrown by the service call into an Error emission, so the
            // exception does not reach the collector.
            val result = runCatching {
                spotService.updateSpotId(recordId, spotId)
            }

            result.onSuccess {
                // successful() alone chooses between the data branches and Failure, so a
                // successful response is never reported as Failure here.
                if (it.successful()) {
                    if (it.data != null) {
                        // Only a List gets the size check. Any other non-null data, such as a
                        // Boolean false, is emitted as Success, not DataEmpty.
                        if (it.data is List<*>) {
                            if ((it.data as List<*>).size == 0) {
                                // 空 list 与 null 一样视为无数据
                                emit(ResultWrapper.DataEmpty)
                            } else {
                                emit(ResultWrapper.Success(it.data!!))
                            }
                        } else {
                            emit(ResultWrapper.Success(it.data!!))
                        }
                    } else {
                        emit(ResultWrapper.DataEmpty)
                    }
                } else {
                    // The response's code and msg are passed on unchanged, so callers can show or
                    // branch on the server's own values.
                    emit(ResultWrapper.Failure(it.code, it.msg))
                }
            }
            // onSuccess and onFailure are mutually exclusive, so each collection emits at most one
            // result before Complete.
            result.onFailure {
                emit(ResultWrapper.Error(it))
            }
        }.onCompletion {
            // Complete comes after the single result, so a collector sees for example DataEmpty
            // then Complete. Upstream work runs on IO, while the collector keeps its own context.
            emit(ResultWrapper.Complete)
        }.flowOn(Dispatchers.IO)
    }

    /**
    钓点详情
     */
    suspend fun obtainSpotInfo(spotId : Int): kotlinx.coroutines.flow.Flow<ResultWrapper<SpotInfoResp>> {
        return flow {
            val result = runCatching {
                // A non-null SpotInfoResp is not a List, so it always maps to Success.
                spotService.obtainSpotInfo(spotId)
            }

            result.onSuccess {
                if (it.successful()) {
                    if (it.data != null) {
                        if (it.data is List<*>) {
                            if ((it.data as List<*>).size == 0) {
                                // 空 list 与 null 一样视为无数据
                                emit(ResultWrapper.DataEmpty)
                            } else {
                                emit(ResultWrapper.Success(it.data!!))
                            }
                        } else {
                            emit(ResultWrapper.Success(it.data!!))
                        }
                    } else {
                        emit(ResultWrapper.DataEmpty)
                    }
                } else {
                    emit(ResultWrapper.Failure(it.code, it.msg))
                }
            }
            result.onFailure {
                emit(ResultWrapper.Error(it))
            }
        }.onCompletion {
            emit(ResultWrapper.Complete)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * An Int result of 0 still maps to Success. Only null data yields DataEmpty.
     */
    suspend fun addSpot(req : SpotAddReq): kotlinx.coroutines.flow.Flow<ResultWrapper<Int>> {
        return flow {
            val result = runCatching {
                spotService.addSpot(req)
            }

            result.onSuccess {
                if (it.successful()) {
                    if (it.data != null) {
                        if (it.data is List<*>) {
                            if ((it.data as List<*>).size == 0) {
                                // 空 list 与 null 一样视为无数据
                                emit(ResultWrapper.DataEmpty)
                            } else {
                                emit(ResultWrapper.Success(it.data!!))
                            }
                        } else {
                            emit(ResultWrapper.Success(it.data!!))
                        }
                    } else {
                        emit(ResultWrapper.DataEmpty)
                    }
                } else {
                    emit(ResultWrapper.Failure(it.code, it.msg))
                }
            }
            result.onFailure {
                emit(ResultWrapper.Error(it))
            }
        }.onCompletion {
            emit(ResultWrapper.Complete)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * This uses the same mapping as addSpot, with a SpotEditReq body and an Int result.
     */
    suspend fun editSpot(req: SpotEditReq): kotlinx.coroutines.flow.Flow<ResultWrapper<Int>> {
        return flow {
            val result = runCatching {
                spotService.editSpot(req)
            }

            result.onSuccess {
                if (it.successful()) {
                    if (it.data != null) {
                        if (it.data is List<*>) {
                            if ((it.data as List<*>).size == 0) {
                                // 空 list 与 null 一样视为无数据
                                emit(ResultWrapper.DataEmpty)
                            } else {
                                emit(ResultWrapper.Success(it.data!!))
                            }
                        } else {
                            emit(ResultWrapper.Success(it.data!!))
                        }
                    } else {
                        emit(ResultWrapper.DataEmpty)
                    }
                } else {
                    emit(ResultWrapper.Failure(it.code, it.msg))
                }
            }
            result.onFailure {
                emit(ResultWrapper.Error(it))
            }
        }.onCompletion {
            emit(ResultWrapper.Complete)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * A false result still arrives as Success, so callers must read the Boolean value itself to
     * tell the outcome.
     */
    suspend fun deleteSpot(spotId : Int): kotlinx.coroutines.flow.Flow<ResultWrapper<Boolean>> {
        return flow {
            val result = runCatching {
                spotService.deleteSpot(spotId)
            }

            result.onSuccess {
                if (it.successful()) {
                    if (it.data != null) {
                        if (it.data is List<*>) {
                            if ((it.data as List<*>).size == 0) {
                                // 空 list 与 null 一样视为无数据
                                emit(ResultWrapper.DataEmpty)
                            } else {
                                emit(ResultWrapper.Success(it.data!!))
                            }
                        } else {
                            emit(ResultWrapper.Success(it.data!!))
                        }
                    } else {
                        emit(ResultWrapper.DataEmpty)
                    }
                } else {
                    emit(ResultWrapper.Failure(it.code, it.msg))
                }
            }
            result.onFailure {
                // Error carries the raw throwable, so the collector decides how to report network
                // or parsing failures.
                emit(ResultWrapper.Error(it))
            }
        }.onCompletion {
            emit(ResultWrapper.Complete)
        }.flowOn(Dispatchers.IO)
    }
}
