/*
 * Dagger module that builds each of the two Retrofit service interfaces through
 * RetrofitFactory.getService. @Singleton scoping means the component creates each one once and
 * then reuses it.
 */
package com.mivito.biz_user.di

import com.mivito.biz_user.api.AccountApi
import com.mivito.biz_user.api.AppConfigApi
import com.mivito.common.http.RetrofitFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class NetWorkModule {

    @Provides
    @Singleton
    fun providerAccountApi(): AccountApi {
        return RetrofitFactory.getService(AccountApi::class.java)
    }


    @Provides
    @Singleton
    fun providerAppConfigApi(): AppConfigApi {
        return RetrofitFactory.getService(AppConfigApi::class.java)
    }


}
