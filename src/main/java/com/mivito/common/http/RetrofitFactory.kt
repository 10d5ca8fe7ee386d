/*
 * Builds Retrofit services on top of BaseRetrofitFactory. handleBuilder adds three OkHttp
 * interceptors to the client builder, and getService gives every service the same base URL.
 */
package com.mivito.common.http

import com.mivito.common.http.interceptor.HttpCodeInterceptor
import com.mivito.common.http.interceptor.HttpHeadInterceptor
import com.mivito.common.http.interceptor.HttpLogInterceptor
import com.mivito.lib_base.utils.KVUtil
import com.mivito.lib_network.base.BaseRetrofitFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object RetrofitFactory : BaseRetrofitFactory() {
    private const val HTTP_BASE_URL: String = "https://api.fishapp.example/api/"

    private const val KEY_DEGRADE_HTTP = "degrade_http"

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this reads the
     * stored flag before the init block below writes false, and a stored true is seen by one run
     * only.
     */
    private val degrade2Http: Boolean = KVUtil.decodeBoolean(KEY_DEGRADE_HTTP)

    init {
        KVUtil.put(KEY_DEGRADE_HTTP, false)
    }

    override fun handleBuilder(builder: OkHttpClient.Builder) {
        builder.addInterceptor(HttpHeadInterceptor())
        builder.addInterceptor(HttpCodeInterceptor())
        // Application interceptors run in the order they are added, so the logging interceptor is
        // innermost and logs the response before HttpCodeInterceptor inspects it.
        builder.addInterceptor(logInterceptor)
    }

    /**
     * Being a getter, each read builds a new logging interceptor.
     */
    private val logInterceptor: HttpLoggingInterceptor
        get() {
            val interceptor = HttpLoggingInterceptor(HttpLogInterceptor())
            interceptor.run {
                level = HttpLoggingInterceptor.Level.BODY
            }
            return interceptor
        }

    /**
     * Every service from this factory shares the one base URL, which must keep its trailing slash
     * for relative paths. The system property kastking.baseUrl points it at another server.
     */
    fun <Service> getService(serviceClass: Class<Service>): Service {
        return getService(serviceClass, System.getProperty("kastking.baseUrl", HTTP_BASE_URL))
    }

}
