/*
 * Watches each response for an expired login by parsing a copy of the body as an ApiResponse. On
 * the token-invalid code, or on HTTP 401 when parsing fails, it clears the boarding pass and
 * starts a new login. It then returns the original response unchanged, without retrying the
 * request.
 */
package com.mivito.common.http.interceptor

import com.mivito.common.biz_user.service.LoginHelper
import com.mivito.lib_base.utils.Utils
import com.mivito.lib_network.ApiResponse
import com.google.gson.Gson
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Response

class HttpCodeInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val response: Response = chain.proceed(chain.request())
        if (isTokenExpired(response)) {
            LoginHelper.getInstance().clearBoardingPass()
            LoginHelper.getInstance().login(Utils.getApplication())
        }
        return response
    }

    private fun isTokenExpired(response: Response): Boolean {
        try {
            val body = response.body
            val source = body?.source()
            // Buffers the whole body so the clone read below leaves the body unconsumed for the
            // caller.
            source?.request(java.lang.Long.MAX_VALUE)

            val buffer = source?.buffer

            var charset = Charset.forName("UTF-8")
            val contentType = body?.contentType()
            if (contentType != null) {
                charset = contentType.charset(Charset.forName("UTF-8"))
            }
            val bodyString = buffer?.clone()?.readString(charset!!)
            val apiResponse = Gson().fromJson(bodyString, ApiResponse::class.java)
            return apiResponse.code == ApiResponse.RC_AUTH_TOKEN_INVALID
        } catch (e: Exception) {
            e.printStackTrace()
            return response.code == 401
        }
    }
}
