package com.mivito.lib_network.download.api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface NetWorkApi {

    @Streaming
    @GET
    fun download(@Url url: String): Call<ResponseBody>
}
