/*
 * Dagger module that supplies the home API and the app config API as singletons, each built
 * through RetrofitFactory from its interface class.
 */
package com.mivito.biz_home.di

import com.mivito.biz_home.api.HomeApi
import com.mivito.common.config.api.AppConfigApi
import com.mivito.common.http.RetrofitFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class NetWorkModule {

    @Provides
    @Singleton
    fun providerHomeApi(): HomeApi {
        return RetrofitFactory.getService(HomeApi::class.java)
    }

    @Provides
    @Singleton
    fun providerAppConfigApi(): AppConfigApi {
        return RetrofitFactory.getService(AppConfigApi::class.java)
    }
}
