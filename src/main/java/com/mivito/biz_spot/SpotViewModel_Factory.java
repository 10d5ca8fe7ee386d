/*
 * Creates a SpotViewModel from a SpotRepository Provider. Each get call fetches a repository and
 * builds a new view model through newInstance. Callers may also use newInstance directly with
 * their own repository.
 */
package com.mivito.biz_spot;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpotViewModel_Factory implements Factory<SpotViewModel> {
  private final Provider<SpotRepository> repositoryProvider;

  public SpotViewModel_Factory(Provider<SpotRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SpotViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SpotViewModel_Factory create(Provider<SpotRepository> repositoryProvider) {
    return new SpotViewModel_Factory(repositoryProvider);
  }

  public static SpotViewModel newInstance(SpotRepository repository) {
    return new SpotViewModel(repository);
  }
}
