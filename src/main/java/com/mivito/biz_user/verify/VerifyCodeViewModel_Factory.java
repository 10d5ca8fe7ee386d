/*
 * Builds VerifyCodeViewModel instances. create() wraps a repository provider. Each get() call
 * pulls an AccountRepository from that provider and passes it to newInstance, so every call yields
 * a new view model.
 */
package com.mivito.biz_user.verify;

import com.mivito.biz_user.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyCodeViewModel_Factory implements Factory<VerifyCodeViewModel> {
  private final Provider<AccountRepository> repositoryProvider;

  public VerifyCodeViewModel_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VerifyCodeViewModel get() {
    // The provider is queried per call, so the repository's scope depends on how that provider is
    // bound.
    return newInstance(repositoryProvider.get());
  }

  public static VerifyCodeViewModel_Factory create(
      Provider<AccountRepository> repositoryProvider) {
    return new VerifyCodeViewModel_Factory(repositoryProvider);
  }

  public static VerifyCodeViewModel newInstance(AccountRepository repository) {
    return new VerifyCodeViewModel(repository);
  }
}
