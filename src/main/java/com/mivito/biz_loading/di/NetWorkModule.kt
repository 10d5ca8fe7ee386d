/*
 * Provides AppConfigApi from RetrofitFactory.getService; the @Singleton scope makes the owning
 * component reuse the first instance it builds.
 */
package com.mivito.biz_loading.di

import com.mivito.biz_loading.api.AppConfigApi
import com.mivito.common.http.RetrofitFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class NetWorkModule {

    @Provides
    @Singleton
    fun providerAppConfigApi(): AppConfigApi {
        return RetrofitFactory.getService(AppConfigApi::class.java)
    }
}
