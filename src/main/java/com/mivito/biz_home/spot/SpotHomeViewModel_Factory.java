/*
 * Builds SpotHomeViewModel instances for Dagger. get pulls a SpotHomeRepository from the held
 * provider on each call and hands it to newInstance, which calls the constructor, so each get
 * creates a new view model.
 */
package com.mivito.biz_home.spot;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpotHomeViewModel_Factory implements Factory<SpotHomeViewModel> {
  private final Provider<SpotHomeRepository> repositoryProvider;

  public SpotHomeViewModel_Factory(Provider<SpotHomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SpotHomeViewModel get() {
    // The repository comes from the provider per call, so its sharing depends on that provider's
    // scope.
    return newInstance(repositoryProvider.get());
  }

  public static SpotHomeViewModel_Factory create(
      Provider<SpotHomeRepository> repositoryProvider) {
    return new SpotHomeViewModel_Factory(repositoryProvider);
  }

  public static SpotHomeViewModel newInstance(SpotHomeRepository repository) {
    return new SpotHomeViewModel(repository);
  }
}
