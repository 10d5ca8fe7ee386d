/*
 * Builds MainRepository instances for Dagger. get pulls a HomeApi from the held provider on each
 * call and passes it to newInstance, which calls the constructor, so each get gives a new
 * repository.
 */
package com.mivito.biz_home.main;

import com.mivito.biz_home.api.HomeApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainRepository_Factory implements Factory<MainRepository> {
  private final Provider<HomeApi> homeApiProvider;

  public MainRepository_Factory(Provider<HomeApi> homeApiProvider) {
    this.homeApiProvider = homeApiProvider;
  }

  @Override
  public MainRepository get() {
    // Each call asks the provider again, so HomeApi sharing follows that provider's scope.
    return newInstance(homeApiProvider.get());
  }

  public static MainRepository_Factory create(Provider<HomeApi> homeApiProvider) {
    return new MainRepository_Factory(homeApiProvider);
  }

  public static MainRepository newInstance(HomeApi homeApi) {
    return new MainRepository(homeApi);
  }
}
