/*
 * Creates a RollerHistoryRepository around a RollerConfigApi. Each get call asks the provider for
 * an API and hands it to newInstance, so every call yields a new repository, while whether the API
 * object is shared depends on how the provider is scoped.
 */
package com.mivito.biz_fish_roller.history;

import com.mivito.biz_fish_roller.api.RollerConfigApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RollerHistoryRepository_Factory implements Factory<RollerHistoryRepository> {
  private final Provider<RollerConfigApi> mServiceProvider;

  public RollerHistoryRepository_Factory(Provider<RollerConfigApi> mServiceProvider) {
    this.mServiceProvider = mServiceProvider;
  }

  @Override
  public RollerHistoryRepository get() {
    return newInstance(mServiceProvider.get());
  }

  public static RollerHistoryRepository_Factory create(
      Provider<RollerConfigApi> mServiceProvider) {
    return new RollerHistoryRepository_Factory(mServiceProvider);
  }

  public static RollerHistoryRepository newInstance(RollerConfigApi mService) {
    return new RollerHistoryRepository(mService);
  }
}
