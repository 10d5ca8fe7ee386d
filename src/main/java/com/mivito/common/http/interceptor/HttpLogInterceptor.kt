/*
 * Sends each OkHttp logging line to the Android debug log under one fixed tag.
 */
package com.mivito.common.http.interceptor

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogInterceptor : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Log.d("BaseRetrofitFactory", message)
    }
}
