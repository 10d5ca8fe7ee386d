/*
 * Declares the Retrofit call that asks the server about an app update for a given version string.
 */
package com.mivito.biz_user.api

import com.mivito.biz_user.model.AppVersionModel
import com.mivito.lib_network.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface AppConfigApi {

    //app检查更新
    @GET("app/version/check")
    suspend fun checkAppVersion(@Query("version") versions: String?): ApiResponse<AppVersionModel>

}
