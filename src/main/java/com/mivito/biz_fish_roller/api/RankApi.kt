/*
 * Retrofit service with one suspend GET that fetches the best-thirty record history, wrapped in
 * ApiResponse.
 */
package com.mivito.biz_fish_roller.api

import com.mivito.biz_fish_roller.model.Top30RecordResp
import com.mivito.lib_network.ApiResponse
import retrofit2.http.GET

interface RankApi {
    @GET("device/doing/record/best/thirty/history")
    suspend fun obtainTop30Record(): ApiResponse<Top30RecordResp>
}
