/*
 * Declares the Retrofit endpoints for wire-type configuration, device display images and the
 * user's roller voice settings. Each endpoint is a suspend call that returns its payload wrapped
 * in ApiResponse, so callers invoke them from a coroutine.
 */
package com.mivito.common.config.api

import com.mivito.common.config.voice.RollerVoiceConfigResp
import com.mivito.common.config.wire.DeviceImageResp
import com.mivito.common.config.wire.WireTypeResp
import com.mivito.lib_network.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface AppConfigApi {

    // region 配置相关

    @GET("device/line/all")
    suspend fun obtainWireConfig(): ApiResponse<List<WireTypeResp>>

    // endregion 配置相关

    // region 展示用图片

    @GET("system/type/listAppImage")
    suspend fun queryDeviceImageList(): ApiResponse<List<DeviceImageResp>>

    // endregion 展示用图片

    // region 渔轮语音配置相关

    @GET("device/boat/config/user")
    suspend fun obtainRollerVoiceConfig(): ApiResponse<RollerVoiceConfigResp?>

    /**
     * Takes a prebuilt RequestBody, so the caller picks the serialization and content type; the
     * Boolean in the response carries the server's result for the edit.
     */
    @PUT("device/boat/config/edit")
    suspend fun modifyRollerVoiceConfig(@Body requestBody: RequestBody): ApiResponse<Boolean>

    // endregion 渔轮语音配置相关
}
