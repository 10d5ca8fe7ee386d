/*
 * Builds SpotHomeRepository instances for Dagger. get asks the held provider for a HomeApi each
 * time and passes it to newInstance, which calls the constructor, so every get returns a new
 * repository.
 */
package com.mivito.biz_home.spot;

import com.mivito.biz_home.api.HomeApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpotHomeRepository_Factory implements Factory<SpotHomeRepository> {
  private final Provider<HomeApi> homeServiceProvider;

  public SpotHomeRepository_Factory(Provider<HomeApi> homeServiceProvider) {
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public SpotHomeRepository get() {
    // Asking the provider per call means HomeApi sharing follows that provider's own scope.
    return newInstance(homeServiceProvider.get());
  }

  public static SpotHomeRepository_Factory create(Provider<HomeApi> homeServiceProvider) {
    return new SpotHomeRepository_Factory(homeServiceProvider);
  }

  public static SpotHomeRepository newInstance(HomeApi homeService) {
    return new SpotHomeRepository(homeService);
  }
}
