/*
 * Produces a FishHomeViewModel wrapping a FishHomeRepository obtained from the stored Provider. A
 * fresh view model is built on each get call.
 */
package com.mivito.biz_home.fish;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FishHomeViewModel_Factory implements Factory<FishHomeViewModel> {
  private final Provider<FishHomeRepository> repositoryProvider;

  public FishHomeViewModel_Factory(Provider<FishHomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FishHomeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static FishHomeViewModel_Factory create(Provider<FishHomeRepository> repositoryProvider) {
    return new FishHomeViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model straight from a given repository, bypassing any Provider.
   */
  public static FishHomeViewModel newInstance(FishHomeRepository repository) {
    return new FishHomeViewModel(repository);
  }
}
