/*
 * Builds ProfileHomeRepository instances for Dagger. get pulls a HomeApi from the held provider
 * and passes it to newInstance, which calls the constructor, so each get yields a new repository.
 */
package com.mivito.biz_home.profile;

import com.mivito.biz_home.api.HomeApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileHomeRepository_Factory implements Factory<ProfileHomeRepository> {
  /**
   * Supplies the HomeApi handed to each new repository; it is read only inside get.
   */
  private final Provider<HomeApi> homeServiceProvider;

  public ProfileHomeRepository_Factory(Provider<HomeApi> homeServiceProvider) {
    this.homeServiceProvider = homeServiceProvider;
  }

  @Override
  public ProfileHomeRepository get() {
    // The provider is asked on every call, so whether repositories share one HomeApi depends on
    // its scope.
    return newInstance(homeServiceProvider.get());
  }

  public static ProfileHomeRepository_Factory create(Provider<HomeApi> homeServiceProvider) {
    return new ProfileHomeRepository_Factory(homeServiceProvider);
  }

  public static ProfileHomeRepository newInstance(HomeApi homeService) {
    return new ProfileHomeRepository(homeService);
  }
}
