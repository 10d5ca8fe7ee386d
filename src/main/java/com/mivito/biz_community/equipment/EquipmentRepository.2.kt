package com.mivito.biz_community.equipment

import com.mivito.biz_community.api.CommunityApi
import com.mivito.biz_community.model.UserInsert
import com.mivito.biz_community.model.WarehouseInsert
import com.mivito.lib_network.ResultWrapper
import com.mivito.lib_network.base.BaseRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class EquipmentRepository @Inject constructor(
    private val communityApi: CommunityApi
) :BaseRepository(){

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
     * Unlike the other calls, this flow is built inline and not through executeRequestByFlow, but
     * it follows the same shape: exactly one result, then Complete from onCompletion, all run on
     * Dispatchers.IO.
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
                // This case is a reply from the server that is not successful, kept apart from
                // thrown exceptions. It passes on the server's code and msg unchanged.
                emit(ResultWrapper.Failure(it.code, it.msg))
            }
        }.onFailure {
            // runCatching also catches CancellationException, so a cancelled request is emitted
            // here as Error rather than stopping the flow quietly.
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
     * The ids are sent as one String, so the caller must join several ids into whatever format
     * communityApi.delBatch expects.
     */
    suspend fun delBatch(equipmentWarehouseIds: String) = executeRequestByFlow {
        communityApi.delBatch(equipmentWarehouseIds)
    }


    // 用户信息相关
    suspend fun userInsert(insert: UserInsert) = executeRequestByFlow {
        communityApi.userInsert(insert)
    }

    /**
     * The parameter named fishingBaitId is passed straight through as the user id for userDetail.
     */
    suspend fun userDetail(fishingBaitId:Int) = executeRequestByFlow {
        communityApi.userDetail(fishingBaitId)
    }

    suspend fun userList() = executeRequestByFlow {
        communityApi.userList()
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

    suspend fun materialQuality() = executeRequestByFlow {
        communityApi.materialQuality()
    }

}
