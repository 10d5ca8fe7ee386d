/*
 * Builds a DevicesHomeRepository from a HomeApi and an AppConfigApi, each taken from its own
 * Provider. create only wraps the two providers, and every get call asks both providers again.
 * Whether repositories share API instances therefore depends on how those providers are scoped.
 */
package com.mivito.biz_home.devices;

import com.mivito.biz_home.api.HomeApi;
import com.mivito.common.config.api.AppConfigApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevicesHomeRepository_Factory implements Factory<DevicesHomeRepository> {
  private final Provider<HomeApi> homeServiceProvider;

  private final Provider<AppConfigApi> appConfigServiceProvider;

  public DevicesHomeRepository_Factory(Provider<HomeApi> homeServiceProvider,
      Provider<AppConfigApi> appConfigServiceProvider) {
    this.homeServiceProvider = homeServiceProvider;
    this.appConfigServiceProvider = appConfigServiceProvider;
  }

  @Override
  public DevicesHomeRepository get() {
    // The home API is fetched before the config API, which matches the constructor's parameter
    // order.
    return newInstance(homeServiceProvider.get(), appConfigServiceProvider.get());
  }

  public static DevicesHomeRepository_Factory create(Provider<HomeApi> homeServiceProvider,
      Provider<AppConfigApi> appConfigServiceProvider) {
    return new DevicesHomeRepository_Factory(homeServiceProvider, appConfigServiceProvider);
  }

  /**
   * Static path for callers that already hold both APIs and need no Provider.
   */
  public static DevicesHomeRepository newInstance(HomeApi homeService,
      AppConfigApi appConfigService) {
    return new DevicesHomeRepository(homeService, appConfigService);
  }
}
