/*
 * Dagger module that supplies SpotApi from RetrofitFactory.getService, one instance per singleton
 * component.
 */
package com.mivito.biz_spot.di

import com.mivito.biz_spot.api.SpotApi
import com.mivito.common.http.RetrofitFactory

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class NetWorkModule {
    @Singleton
    @Provides
    fun providerHomeApi(): SpotApi = RetrofitFactory.getService(SpotApi::class.java)
}
