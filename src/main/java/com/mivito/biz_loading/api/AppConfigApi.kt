package com.mivito.biz_loading.api

import com.mivito.common.config.wire.DeviceImageResp
import com.mivito.common.config.wire.WireTypeResp
import com.mivito.lib_network.ApiResponse
import retrofit2.http.GET

/**
 * The configuration the app fetches at start: the same endpoints as common's AppConfigApi.
 */
interface AppConfigApi {

    /**
     * The path has no leading slash, so Retrofit resolves it against the path of the base URL.
     */
    @GET("device/line/all")
    suspend fun obtainWireConfig(): ApiResponse<List<WireTypeResp>>

    @GET("system/type/listAppImage")
    suspend fun queryDeviceImageList(): ApiResponse<List<DeviceImageResp>>
}
