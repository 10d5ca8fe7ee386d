/*
 * Creates an AppConfigRepository from an AppConfigApi. Each get call constructs a new repository,
 * while whether the api object is shared between calls depends on the provider; newInstance skips
 * the provider.
 */
package com.mivito.biz_user;

import com.mivito.biz_user.api.AppConfigApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigRepository_Factory implements Factory<AppConfigRepository> {
  private final Provider<AppConfigApi> mServiceProvider;

  public AppConfigRepository_Factory(Provider<AppConfigApi> mServiceProvider) {
    this.mServiceProvider = mServiceProvider;
  }

  @Override
  public AppConfigRepository get() {
    return newInstance(mServiceProvider.get());
  }

  public static AppConfigRepository_Factory create(Provider<AppConfigApi> mServiceProvider) {
    return new AppConfigRepository_Factory(mServiceProvider);
  }

  public static AppConfigRepository newInstance(AppConfigApi mService) {
    return new AppConfigRepository(mService);
  }
}
