/*
 * Dagger module supplying one GlassConfigApi, created through RetrofitFactory and scoped
 * @Singleton so every injection in that component shares it.
 */
package com.mivito.biz_fish_glass.di

import com.mivito.biz_fish_glass.api.GlassConfigApi
import com.mivito.common.http.RetrofitFactory

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class NetWorkModule {
    /**
     * 提供Api服务
     */
    @Provides
    @Singleton
    fun providerDeviceConfigApi(): GlassConfigApi {
        return RetrofitFactory.getService(GlassConfigApi::class.java)
    }
}
