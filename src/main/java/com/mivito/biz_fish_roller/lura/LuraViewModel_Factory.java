/*
 * Builds LuraViewModel instances for Dagger. Each get asks the stored provider for a
 * RollerTossDetailRepository and passes it to the constructor.
 */
package com.mivito.biz_fish_roller.lura;

import com.mivito.biz_fish_roller.top.RollerTossDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LuraViewModel_Factory implements Factory<LuraViewModel> {
  private final Provider<RollerTossDetailRepository> repositoryProvider;

  public LuraViewModel_Factory(Provider<RollerTossDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LuraViewModel get() {
    // The provider is queried on every call. Whether separate view models share one repository
    // depends on how that provider is scoped, not on this class.
    return newInstance(repositoryProvider.get());
  }

  public static LuraViewModel_Factory create(
      Provider<RollerTossDetailRepository> repositoryProvider) {
    return new LuraViewModel_Factory(repositoryProvider);
  }

  /**
   * This static path lets callers that already hold a repository build the view model without a
   * provider.
   */
  public static LuraViewModel newInstance(RollerTossDetailRepository repository) {
    return new LuraViewModel(repository);
  }
}
