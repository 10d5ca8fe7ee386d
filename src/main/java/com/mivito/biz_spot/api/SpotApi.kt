/*
 * Declares the Retrofit suspend endpoints for fishing spots: reading one spot, saving a new or
 * edited spot, deleting one, and linking a spot to a record, each answering with ApiResponse.
 */
package com.mivito.biz_spot.api

import com.mivito.biz_spot.SpotAddReq
import com.mivito.biz_spot.SpotEditReq
import com.mivito.biz_spot.SpotInfoResp
import com.mivito.lib_network.ApiResponse

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface SpotApi {
    @GET("device/fishing/spot/info")
    suspend fun obtainSpotInfo(@Query("spotId") spotId: Int): ApiResponse<SpotInfoResp>

    /**
     * Adding and editing post to the same save path, and only the body type differs.
     */
    @POST("device/fishing/spot/app/save")
    suspend fun addSpot(@Body req: SpotAddReq): ApiResponse<Int>

    @POST("device/fishing/spot/app/save")
    suspend fun editSpot(@Body req: SpotEditReq): ApiResponse<Int>

    @DELETE("device/fishing/spot/del")
    suspend fun deleteSpot(@Query("spotId") spotId: Int): ApiResponse<Boolean>

    /**
     * Both ids go as form fields in the PUT body, not as query parameters.
     */
    @FormUrlEncoded
    @PUT("device/record/update/spot")
    suspend fun updateSpotId(@Field("recordId") recordId: Int, @Field("spotId") spotId: Int): ApiResponse<Boolean>
}
