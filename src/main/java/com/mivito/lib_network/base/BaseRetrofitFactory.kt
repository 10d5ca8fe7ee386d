/*
 * Builds Retrofit service proxies that share one OkHttpClient per factory instance, created on
 * first use with 10-second connect, read and write timeouts and the socket factory and trust
 * manager from HttpsUtils; subclasses adjust it through handleBuilder.
 */
package com.mivito.lib_network.base

import com.mivito.lib_network.utils.HttpsUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Retrofit构建工厂基类。子类只用实现{@link #handleBuilder}方法来对okHttpClient进行自定义扩展
 */
abstract class BaseRetrofitFactory {

    private val mOkClient :OkHttpClient by lazy {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(WRITE_TIME_OUT, TimeUnit.SECONDS)
            .sslSocketFactory(HttpsUtils.initSSLSocketFactory(), HttpsUtils.initTrustManager())
        // This runs after the defaults, so a subclass can replace them, and it runs on first use
        // rather than in a constructor, so subclass state is already set.
        handleBuilder(builder)
        builder.build()
    }

    /**
     * 处理OkHttpClient的扩展配置
     */
    abstract fun handleBuilder(builder: OkHttpClient.Builder)

    /**
     * 生成service接口的代理对象
     */
    fun <Service> getService(serviceClass: Class<Service>, baseUrl: String): Service {
        // A new Retrofit is built on each call, so services with different base URLs still reuse
        // the same client.
        val retrofit = Retrofit.Builder().client(mOkClient).addConverterFactory(GsonConverterFactory.create()).baseUrl(baseUrl).build()
        return retrofit.create(serviceClass)
    }

    companion object {
        private const val CONNECT_TIME_OUT = 10L
        private const val READ_TIME_OUT = 10L
        private const val WRITE_TIME_OUT = 10L
    }
}
