/*
 * Turns CommunityApi calls for equipment data (users, boats, rods, baits, lines, the warehouse and
 * type, series and material lookups) into Flows of ResultWrapper for callers to collect. Four
 * methods build their flow by hand. They call the API inside runCatching, sort the outcome into
 * DataEmpty, Success, Failure or Error, and then always append Complete through onCompletion.
 * Every other method passes its API call as a block to the inherited executeRequestByFlow. The
 * only shared state is the injected communityApi, and each hand-built flow is cold, so its request
 * runs only when the flow is collected.
 */
package com.mivito.biz_community.equipment

import com.mivito.biz_community.api.CommunityApi
import com.mivito.biz_community.model.UserDetail
import com.mivito.biz_community.model.UserInsert
import com.mivito.biz_community.model.WarehouseInsert
import com.mivito.lib_network.ResultWrapper
import com.mivito.lib_network.base.BaseRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

/**
 * communityApi is internal rather than private, so code in the same module can reach the API
 * directly.
 */
class EquipmentRepository @Inject constructor(internal val communityApi: CommunityApi) : BaseRepository() {

    /**
     * 获取用户信息
     */
    fun userDetail(fishingBaitId: Int): Flow<ResultWrapper<UserDetail>> = flow {
        // runCatching turns a thrown exception into a failed Result, so a network error becomes an
        // Error emission and does not escape the flow.
        val result = runCatching { communityApi.userDetail(fishingBaitId) }
        if (result.isSuccess) {
            result.getOrThrow().apply {
                // successful() decides between a payload outcome and Failure. A response that
                // reached the server but was rejected still carries its code and msg into Failure.
                if (successful()) {
                    // A successful response with null data is reported as DataEmpty, so collectors
                    // never receive Success(null).
                    if (data == null) {
                        emit(ResultWrapper.DataEmpty)
                    } else {
                        emit(ResultWrapper.Success(data!!))
                    }
                } else
                    emit(ResultWrapper.Failure(code, msg))
            }
        } else {
            // A failed runCatching holds its exception, so this branch emits exactly one Error.
            result.exceptionOrNull()?.let { emit(ResultWrapper.Error(it)) }
        }
    }.onCompletion { emit(ResultWrapper.Complete) }

    /**
     * 新增用户
     */
    fun userInsert(info: UserInsert): Flow<ResultWrapper<Boolean>> = flow {
        val result = runCatching { communityApi.userInsert(info) }
        if (result.isSuccess) {
            result.getOrThrow().apply {
                if (successful()) {
                    if (data == null)
                        emit(ResultWrapper.DataEmpty)
                    else {
                        // data is cast to Any? so the List check compiles for any payload type. A
                        // non-list payload such as a Boolean always goes to the else branch and
                        // becomes Success.
                        when (data as Any?) {
                            is List<*> -> {
                                // An empty list counts as no data. For example, [] emits
                                // DataEmpty, while a one-element list emits Success with that
                                // list.
                                if ((data as List<*>).size == 0)
                                    emit(ResultWrapper.DataEmpty)
                                else {
                                    emit(ResultWrapper.Success(data!!))
                                }
                            }
                            else -> emit(ResultWrapper.Success(data!!))
                        }
                    }
                } else
                    emit(ResultWrapper.Failure(code, msg))
            }
        } else {
            result.exceptionOrNull()?.let { emit(ResultWrapper.Error(it)) }
        }
    }.onCompletion { emit(ResultWrapper.Complete) }

    /**
     * 查询用户列表
     */
    fun userList(): Flow<ResultWrapper<List<UserDetail>>> = flow {
        val result = runCatching { communityApi.userList() }
        if (result.isSuccess) {
            result.getOrThrow().apply {
                if (successful()) {
                    if (data == null)
                        emit(ResultWrapper.DataEmpty)
                    else {
                        // Same empty-list rule as userInsert. If the user list comes back as [],
                        // the caller sees DataEmpty, not Success with an empty list.
                        when (data) {
                            is List<*> -> {
                                if ((data as List<*>).size == 0)
                                    emit(ResultWrapper.DataEmpty)
                                else {
                                    emit(ResultWrapper.Success(data!!))
                                }
                            }
                            else -> emit(ResultWrapper.Success(data!!))
                        }
                    }
                } else
                    emit(ResultWrapper.Failure(code, msg))
            }
        } else {
            result.exceptionOrNull()?.let { emit(ResultWrapper.Error(it)) }
        }
    }.onCompletion { emit(ResultWrapper.Complete) }


    /**
     * Hands the call to the inherited executeRequestByFlow, so the result mapping here comes from
     * BaseRepository and not from the hand-written branches above.
     */
    suspend fun boatDetail(fishingBoatId:Int) = executeRequestByFlow {
        communityApi.boatDetail(fishingBoatId)
    }


    suspend fun boatOfficialQueryList(
        keyword: String,
        boatTypeId: Int,
        boatSeriesId: Int
    ) = executeRequestByFlow {
        communityApi.boatOfficialQueryList(keyword,boatTypeId,boatSeriesId)
    }


    suspend fun rodDetail(fishingRodId:Int) = executeRequestByFlow {
        communityApi.rodDetail(fishingRodId)
    }


    suspend fun rodOfficialQuery(
        keyword: String,
        rodTypeId: String,
        rodSeriesId: String
    ) = executeRequestByFlow {
        communityApi.rodOfficialQuery(keyword,rodTypeId,rodSeriesId)
    }


    /**
     * Follows the same rules as userDetail, written with onSuccess and onFailure instead of
     * if/else on isSuccess.
     */
    suspend fun baitDetail(fishingBaitId: Int) = flow {
        kotlin.runCatching {
            communityApi.baitDetail(fishingBaitId)
        }.onSuccess {
            if (it.successful()) {
                it.data?.let { response ->
                    if (response is List<*> && response.isEmpty()) {
                        emit(ResultWrapper.DataEmpty)
                    } else {
                        emit(ResultWrapper.Success(response))
                    }
                } ?: run {
                    emit(ResultWrapper.DataEmpty)
                }
            } else {
                emit(ResultWrapper.Failure(it.code, it.msg))
            }
        }.onFailure {
            emit(ResultWrapper.Error(it))
        }
    }.onCompletion { emit(ResultWrapper.Complete) }.flowOn(Dispatchers.IO)


    suspend fun baitOfficialQuery(
        keyword: String,
        baitTypeId: Int
    ) = executeRequestByFlow {
        communityApi.baitOfficialQuery(keyword,baitTypeId)
    }


    suspend fun lineDetail(fishingLineId: Int) = executeRequestByFlow {
        communityApi.lineDetail(fishingLineId)
    }


    suspend fun lineOfficialList(
        keyword: String,
        linePurposeType: Int,
        lineTypeId: String,
        lineModelId: String
    ) = executeRequestByFlow {
        communityApi.lineOfficialList(keyword,linePurposeType,lineTypeId,lineModelId)
    }

    //  装备仓

    suspend fun warehouseMyList() = executeRequestByFlow {
        communityApi.warehouseMyList()
    }

    suspend fun warehouseDetail(equipmentWarehouseId: Int) = executeRequestByFlow {
        communityApi.warehouseDetail(equipmentWarehouseId)
    }

    suspend fun warehouseInsert(insert: WarehouseInsert) = executeRequestByFlow {
        communityApi.warehouseInsert(insert)
    }

    /**
     * The ids are passed as a single String, so the caller must build the value in whatever form
     * communityApi.delBatch accepts.
     */
    suspend fun delBatch(equipmentWarehouseIds: String) = executeRequestByFlow {
        communityApi.delBatch(equipmentWarehouseIds)
    }


    //  拟饵
    suspend fun delBait(fishingBaitIds: String) = executeRequestByFlow {
        communityApi.delBait(fishingBaitIds)
    }


//  船枪竿线
    suspend fun dataType() = executeRequestByFlow {
        communityApi.dataType()
    }

    suspend fun dataSeries() = executeRequestByFlow {
        communityApi.dataSeries()
    }

    suspend fun rodDataType() = executeRequestByFlow {
        communityApi.rodDataType()
    }

    suspend fun rodDataSeries() = executeRequestByFlow {
        communityApi.rodDataSeries()
    }

    /**
     * Like the other lookup calls, it takes no arguments and its result depends only on
     * communityApi.materialQuality.
     */
    suspend fun materialQuality() = executeRequestByFlow {
        communityApi.materialQuality()
    }
}
