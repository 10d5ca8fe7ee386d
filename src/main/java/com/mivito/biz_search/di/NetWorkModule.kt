/*
 * Gives Dagger one DeviceApi, which RetrofitFactory builds from the interface class.
 */
package com.mivito.biz_search.di

import com.mivito.biz_search.DeviceApi
import com.mivito.common.http.RetrofitFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class NetWorkModule {

    /**
     * Singleton scope makes the component reuse that one instance at every injection point.
     */
    @Singleton
    @Provides
    fun providerDeviceApi(): DeviceApi {
        return RetrofitFactory.getService(DeviceApi::class.java)
    }

}
