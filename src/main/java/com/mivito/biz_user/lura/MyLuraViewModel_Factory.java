/*
 * Builds MyLuraViewModel instances. create() wraps a repository provider. Each get() call pulls an
 * AccountRepository from that provider and passes it to newInstance, so every call yields a new
 * view model.
 */
package com.mivito.biz_user.lura;

import com.mivito.biz_user.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyLuraViewModel_Factory implements Factory<MyLuraViewModel> {
  private final Provider<AccountRepository> repositoryProvider;

  public MyLuraViewModel_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MyLuraViewModel get() {
    // The provider is queried per call, so the repository's scope depends on its binding.
    return newInstance(repositoryProvider.get());
  }

  public static MyLuraViewModel_Factory create(Provider<AccountRepository> repositoryProvider) {
    return new MyLuraViewModel_Factory(repositoryProvider);
  }

  public static MyLuraViewModel newInstance(AccountRepository repository) {
    return new MyLuraViewModel(repository);
  }
}
