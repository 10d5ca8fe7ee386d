/*
 * Builds ProfileEditViewModel instances. create() wraps a repository provider. Each get() call
 * pulls an AccountRepository from that provider and passes it to newInstance, so every call yields
 * a new view model.
 */
package com.mivito.biz_user.edit;

import com.mivito.biz_user.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileEditViewModel_Factory implements Factory<ProfileEditViewModel> {
  private final Provider<AccountRepository> repositoryProvider;

  public ProfileEditViewModel_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfileEditViewModel get() {
    // The provider is queried per call, so the repository's scope depends on how that provider is
    // bound.
    return newInstance(repositoryProvider.get());
  }

  public static ProfileEditViewModel_Factory create(
      Provider<AccountRepository> repositoryProvider) {
    return new ProfileEditViewModel_Factory(repositoryProvider);
  }

  public static ProfileEditViewModel newInstance(AccountRepository repository) {
    return new ProfileEditViewModel(repository);
  }
}
