/*
 * Exposes the glasses binding requests as Flows of ResultWrapper: checking whether a unique value
 * is bound, binding with a BindGlassReq, and unbinding by device id. Each method only passes a
 * lambda that calls the injected GlassConfigApi to the inherited executeRequestByFlow, so that
 * helper decides how the request runs and how its result or error is wrapped.
 */
package com.mivito.biz_fish_glass.ble

import com.mivito.biz_fish_glass.api.GlassConfigApi
import com.mivito.biz_fish_glass.model.BindGlassReq
import com.mivito.biz_fish_glass.model.BindGlassResp
import com.mivito.lib_network.ResultWrapper
import com.mivito.lib_network.base.BaseRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The service arrives by constructor injection. Callers of checkBind that leave out phoneType send
 * 0.
 */
class GlassConfigRepository @Inject constructor(private val mService: GlassConfigApi) :
    BaseRepository() {

    /**
     * 检查眼镜绑定状态
     * @param uniqueValue 唯一值
     * @param phoneType 手机类型
     */
    suspend fun checkBind(
        uniqueValue: String,
        phoneType: Int = 0
    ): Flow<ResultWrapper<Boolean>> =
        executeRequestByFlow { mService.checkBind(uniqueValue, phoneType) }

    /**
     * 绑定眼镜设备
     * @param req 请求参数 BindGlassReq
     */
    suspend fun bindDevice(
        req: BindGlassReq
    ): Flow<ResultWrapper<BindGlassResp>> =
        executeRequestByFlow { mService.bindDevice(req) }

    /**
     * 解绑眼镜
     * @param deviceId 设备id
     */
    suspend fun unBindDevice(
        deviceId: String
    ): Flow<ResultWrapper<Boolean>> =
        executeRequestByFlow { mService.unBindDevice(deviceId) }
}
