package com.mivito.common.http.interceptor

import com.mivito.common.biz_user.service.LoginHelper
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs every request with the stored token once the user is logged in.
 */
class HttpHeadInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val loginHelper = LoginHelper.getInstance()
        if (loginHelper.isLogin()) {
            // header() replaces any Authorization value the request already has; requests from a
            // logged-out user go out unchanged.
            builder.header("Authorization", "Bearer " + loginHelper.getBoardingPass())
        }
        return chain.proceed(builder.build())
    }
}
