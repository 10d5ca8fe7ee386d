/*
 * Supplies the network API interfaces as app-wide singletons for Hilt injection. Each instance
 * comes from RetrofitFactory.getService and is created once, then shared by every consumer of the
 * singleton component.
 */
package com.mivito.biz_fish_roller.di

import com.mivito.biz_fish_roller.api.RankApi
import com.mivito.biz_fish_roller.api.RollerConfigApi
import com.mivito.common.http.RetrofitFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class NetWorkModule {

    @Singleton
    @Provides
    fun providerDeviceConfigApi(): RollerConfigApi {
        return RetrofitFactory.getService(RollerConfigApi::class.java)
    }

    @Singleton
    @Provides
    fun providerRankApi(): RankApi {
        return RetrofitFactory.getService(RankApi::class.java)
    }
}
