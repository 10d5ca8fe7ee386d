/*
 * Builds RollerErrorViewModel objects from a RollerConfigRepository provider. get pulls a
 * repository from the provider on each call and passes it to newInstance, which runs the
 * constructor, so every call yields a new view model. Whether those view models share one
 * repository depends on the provider's scope.
 */
package com.mivito.biz_fish_roller.error;

import com.mivito.biz_fish_roller.ble.RollerConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RollerErrorViewModel_Factory implements Factory<RollerErrorViewModel> {
  private final Provider<RollerConfigRepository> repositoryProvider;

  public RollerErrorViewModel_Factory(Provider<RollerConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RollerErrorViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static RollerErrorViewModel_Factory create(
      Provider<RollerConfigRepository> repositoryProvider) {
    return new RollerErrorViewModel_Factory(repositoryProvider);
  }

  public static RollerErrorViewModel newInstance(RollerConfigRepository repository) {
    return new RollerErrorViewModel(repository);
  }
}
