/*
 * Dagger module that provides one scoped CommunityApi instance, which RetrofitFactory builds from
 * the interface class.
 */
package com.mivito.biz_community.di

import com.mivito.biz_community.api.CommunityApi
import com.mivito.common.http.RetrofitFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class NetWorkModule {

    @Singleton
    @Provides
    fun providerCommunityApi(): CommunityApi {
        return RetrofitFactory.getService(CommunityApi::class.java)
    }

}
