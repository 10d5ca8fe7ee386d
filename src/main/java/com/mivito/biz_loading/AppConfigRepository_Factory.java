/*
 * Builds AppConfigRepository instances for Dagger. get pulls an AppConfigApi from the held
 * provider on each call and passes it to newInstance, which calls the constructor, so each get
 * gives a new repository.
 */
package com.mivito.biz_loading;

import com.mivito.biz_loading.api.AppConfigApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigRepository_Factory implements Factory<AppConfigRepository> {
  /**
   * Supplies the AppConfigApi given to each new repository; it is read only in get.
   */
  private final Provider<AppConfigApi> mServiceProvider;

  public AppConfigRepository_Factory(Provider<AppConfigApi> mServiceProvider) {
    this.mServiceProvider = mServiceProvider;
  }

  @Override
  public AppConfigRepository get() {
    // The provider is asked again on every call, so whether repositories share one AppConfigApi
    // depends on its scope.
    return newInstance(mServiceProvider.get());
  }

  public static AppConfigRepository_Factory create(Provider<AppConfigApi> mServiceProvider) {
    return new AppConfigRepository_Factory(mServiceProvider);
  }

  public static AppConfigRepository newInstance(AppConfigApi mService) {
    return new AppConfigRepository(mService);
  }
}
