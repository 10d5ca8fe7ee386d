/*
 * Declares the Retrofit endpoints for binding glasses, checking a bind and unbinding; each is a
 * suspend call whose reply arrives wrapped in ApiResponse.
 */
package com.mivito.biz_fish_glass.api

import com.mivito.biz_fish_glass.model.BindGlassReq
import com.mivito.biz_fish_glass.model.BindGlassResp
import com.mivito.lib_network.ApiResponse

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface GlassConfigApi {

    @POST("device/info/bind")
    suspend fun bindDevice(@Body req: BindGlassReq):ApiResponse<BindGlassResp>

    /**
     * Sends both values as URL query parameters; the Boolean reply carries the result of the bind
     * check.
     */
    @GET("device/info/check/bind")
    suspend fun checkBind(@Query("uniqueValue") uniqueValue:String,@Query("phoneType") phoneType:Int):ApiResponse<Boolean>

    /**
     * Form-encoded, so the device id is sent as the "deviceId" form field, not as JSON.
     */
    @FormUrlEncoded
    @POST("device/info/unbind")
    suspend fun unBindDevice(@Field("deviceId") deviceId:String):ApiResponse<Boolean>

}
