/*
 * Builds AppConfigViewModel instances for Dagger. get pulls an AppConfigRepository from the held
 * provider each call and hands it to newInstance, which calls the constructor, so every get
 * returns a new view model.
 */
package com.mivito.biz_loading;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigViewModel_Factory implements Factory<AppConfigViewModel> {
  private final Provider<AppConfigRepository> repositoryProvider;

  public AppConfigViewModel_Factory(Provider<AppConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AppConfigViewModel get() {
    // The repository is fetched per call, so whether it is shared depends on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static AppConfigViewModel_Factory create(
      Provider<AppConfigRepository> repositoryProvider) {
    return new AppConfigViewModel_Factory(repositoryProvider);
  }

  public static AppConfigViewModel newInstance(AppConfigRepository repository) {
    return new AppConfigViewModel(repository);
  }
}
