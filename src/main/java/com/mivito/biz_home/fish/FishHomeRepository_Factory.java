/*
 * Creates a FishHomeRepository from the HomeApi supplied by the held Provider. get queries the
 * provider on every call, so sharing of the API follows that provider's scope.
 */
package com.mivito.biz_home.fish;

import com.mivito.biz_home.api.HomeApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FishHomeRepository_Factory implements Factory<FishHomeRepository> {
  private final Provider<HomeApi> homeServiceProvider;

  public FishHomeRepository_Factory(Provider<HomeApi> homeServiceProvider) {
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public FishHomeRepository get() {
    return newInstance(homeServiceProvider.get());
  }

  public static FishHomeRepository_Factory create(Provider<HomeApi> homeServiceProvider) {
    return new FishHomeRepository_Factory(homeServiceProvider);
  }

  /**
   * Direct constructor call for callers that already hold a HomeApi.
   */
  public static FishHomeRepository newInstance(HomeApi homeService) {
    return new FishHomeRepository(homeService);
  }
}
