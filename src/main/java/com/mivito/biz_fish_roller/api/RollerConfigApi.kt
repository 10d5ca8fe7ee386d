/*
 * Declares the server endpoints for a roller device: binding and unbinding, status flags, alias,
 * detail and bind checks, history summary and sync, Lura ending data, error records and firmware
 * version checks. Every call is a suspend function returning ApiResponse, so callers run it from a
 * coroutine and unwrap the result themselves. Most device-scoped calls take a deviceId string,
 * sent as a query parameter, a form field or inside a request body depending on the endpoint.
 */
package com.mivito.biz_fish_roller.api

import com.mivito.biz_fish_roller.model.BindRollerReq
import com.mivito.biz_fish_roller.model.BindRollerResp
import com.mivito.biz_fish_roller.model.FWVersionModel
import com.mivito.biz_fish_roller.model.LuraEndingReq
import com.mivito.biz_fish_roller.model.LuraRankResp
import com.mivito.biz_fish_roller.model.RollerDetailInfoResp
import com.mivito.biz_fish_roller.model.RollerOnlineFlagReq
import com.mivito.biz_fish_roller.model.RollerSettingReq
import com.mivito.common.biz_fish_roller.model.RollerErrorReq
import com.mivito.common.biz_fish_roller.model.RollerErrorResp
import com.mivito.common.biz_fish_roller.model.RollerHistorySumModel
import com.mivito.lib_network.ApiResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * Paths are relative, so they resolve against the base URL of whichever Retrofit instance creates
 * this interface.
 */
interface RollerConfigApi {
    //绑定设备
    @POST("device/info/bind")
    suspend fun bindDevice(@Body req: BindRollerReq): ApiResponse<BindRollerResp>

    /**
     * Form-encoded, so the device id passed in is sent as the form field named deviceId, the same
     * key the other endpoints use for a device.
     */
    @FormUrlEncoded
    @POST("device/info/unbind")
    suspend fun unBindDevice(@Field("deviceId") deviceId: String): ApiResponse<Boolean>

    //修改设备状态
    @PUT("device/info/update/flag")
    suspend fun modifyRollerSetting(@Body req: RollerSettingReq): ApiResponse<Boolean>

    /**
     * Shares the PUT path of modifyRollerSetting and differs only in the request body type it
     * serializes.
     */
    @PUT("device/info/update/flag")
    suspend fun modifyRollerOnlineFlag(@Body req: RollerOnlineFlagReq): ApiResponse<Boolean>

    //修改线轮名称
    @FormUrlEncoded
    @PUT("device/info/update/deviceAlias")
    suspend fun setDeviceAlias(
        @Field("deviceAlias") deviceAlias: String,
        @Field("deviceId") deviceId: String
    ): ApiResponse<Boolean>

    /**
     * The device id goes in the query string, for example
     * device/info/line/success/flag?deviceId=X, and the answer is a plain Boolean.
     */
    @GET("device/info/line/success/flag")
    suspend fun obtainRollerOnlineFlag(@Query("deviceId") deviceId: String): ApiResponse<Boolean>

    /**
     * Same query-parameter pattern as the flag lookup, but the payload is a RollerDetailInfoResp
     * instead of a Boolean.
     */
    @GET("device/info/detail")
    suspend fun obtainRollerDetailInfo(@Query("deviceId") deviceId: String): ApiResponse<RollerDetailInfoResp>

    /**
     * Unlike the other device calls it keys on uniqueValue plus an integer phoneType rather than
     * deviceId; both values go in the query string.
     */
    @GET("device/info/check/bind")
    suspend fun checkBind(
        @Query("uniqueValue") uniqueValue: String,
        @Query("phoneType") phoneType: Int
    ): ApiResponse<Boolean>

    //获取历史数据
    @GET("device/doing/summary")
    suspend fun obtainRollerHistorySum(@Query("deviceId") deviceId: String): ApiResponse<RollerHistorySumModel>

    //同步历史数据
    @POST("device/doing/sync/data")
    suspend fun updateRollerHistory(@Body requestBody: RequestBody): ApiResponse<Boolean>

    //拟饵数据
    @POST("device/record/insert/data")
    suspend fun updateLuraEnding(@Body req: LuraEndingReq): ApiResponse<LuraRankResp>

    //线轮异常
    @GET("device/exceptional/check/new")
    suspend fun checkRollerError(@Query("deviceId") deviceId: String): ApiResponse<Boolean>


    /**
     * Returns every stored error record for the device as a list, whereas checkRollerError yields
     * only a Boolean.
     */
    @GET("device/exceptional/all")
    suspend fun obtainRollerErrorList(@Query("deviceId") deviceId: String): ApiResponse<List<RollerErrorResp>>

    /**
     * Sends the record as a JSON body; deleteRollerError later removes entries by the pair
     * deviceId and exceptionalType.
     */
    @POST("device/exceptional/insert")
    suspend fun addRollerError(@Body req: RollerErrorReq): ApiResponse<Boolean>

    /**
     * DELETE with query parameters and no body.
     */
    @DELETE("device/exceptional/del")
    suspend fun deleteRollerError(
        @Query("deviceId") deviceId: String,
        @Query("exceptionalType") exceptionalType: Int
    ): ApiResponse<Boolean>

    //获取固件版本信息
    @GET("device/firmware/version")
    suspend fun checkFWVersion(
        @Query("deviceModelId") deviceModelId: Int,
        @Query("firmwareVersion") firmwareVersion: String
    ): ApiResponse<FWVersionModel>
}
