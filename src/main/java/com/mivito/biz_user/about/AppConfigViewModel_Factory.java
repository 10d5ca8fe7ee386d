/*
 * Produces an AppConfigViewModel wired to an AppConfigRepository. get fetches the repository from
 * its provider at call time and constructs a new view model. create wraps a provider, and
 * newInstance builds one from a repository already at hand.
 */
package com.mivito.biz_user.about;

import com.mivito.biz_user.AppConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigViewModel_Factory implements Factory<AppConfigViewModel> {
  private final Provider<AppConfigRepository> repositoryProvider;

  public AppConfigViewModel_Factory(Provider<AppConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AppConfigViewModel get() {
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
