/*
 * Supplies a DevicesHomeViewModel built around a DevicesHomeRepository taken from the held
 * Provider. get asks that provider on every call, so each call yields a new view model.
 */
package com.mivito.biz_home.devices;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DevicesHomeViewModel_Factory implements Factory<DevicesHomeViewModel> {
  private final Provider<DevicesHomeRepository> repositoryProvider;

  public DevicesHomeViewModel_Factory(Provider<DevicesHomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DevicesHomeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static DevicesHomeViewModel_Factory create(
      Provider<DevicesHomeRepository> repositoryProvider) {
    return new DevicesHomeViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the view model without a Provider.
   */
  public static DevicesHomeViewModel newInstance(DevicesHomeRepository repository) {
    return new DevicesHomeViewModel(repository);
  }
}
