/*
 * Creates OtaUpdateViewModel objects for Dagger from a RollerConfigRepository provider. Each get
 * call fetches a repository and constructs a fresh view model around it.
 */
package com.mivito.biz_fish_roller.setting.ota;

import com.mivito.biz_fish_roller.ble.RollerConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtaUpdateViewModel_Factory implements Factory<OtaUpdateViewModel> {
  private final Provider<RollerConfigRepository> repositoryProvider;

  public OtaUpdateViewModel_Factory(Provider<RollerConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OtaUpdateViewModel get() {
    // The repository is fetched when get is called, not when the factory is built. Whether two
    // view models share one repository depends on how the provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static OtaUpdateViewModel_Factory create(
      Provider<RollerConfigRepository> repositoryProvider) {
    return new OtaUpdateViewModel_Factory(repositoryProvider);
  }

  /**
   * This static path builds the view model directly from an existing repository, without going
   * through a provider.
   */
  public static OtaUpdateViewModel newInstance(RollerConfigRepository repository) {
    return new OtaUpdateViewModel(repository);
  }
}
