/*
 * Builds MainHomeViewModel instances for Dagger. get asks the held provider for a
 * DevicesHomeRepository on each call and hands it to newInstance, which calls the constructor, so
 * every get returns a fresh view model.
 */
package com.mivito.biz_home.main;

import com.mivito.biz_home.devices.DevicesHomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainHomeViewModel_Factory implements Factory<MainHomeViewModel> {
  private final Provider<DevicesHomeRepository> repositoryProvider;

  public MainHomeViewModel_Factory(Provider<DevicesHomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainHomeViewModel get() {
    // The provider is asked on each call, so whether view models share one repository depends on
    // how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static MainHomeViewModel_Factory create(
      Provider<DevicesHomeRepository> repositoryProvider) {
    return new MainHomeViewModel_Factory(repositoryProvider);
  }

  public static MainHomeViewModel newInstance(DevicesHomeRepository repository) {
    return new MainHomeViewModel(repository);
  }
}
