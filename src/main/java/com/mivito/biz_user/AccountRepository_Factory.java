/*
 * Builds a new AccountRepository on each get call, asking the provider for an AccountApi at that
 * moment; newInstance builds one directly when the caller already holds the api.
 */
package com.mivito.biz_user;

import com.mivito.biz_user.api.AccountApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepository_Factory implements Factory<AccountRepository> {
  private final Provider<AccountApi> mServiceProvider;

  public AccountRepository_Factory(Provider<AccountApi> mServiceProvider) {
    this.mServiceProvider = mServiceProvider;
  }

  @Override
  public AccountRepository get() {
    return newInstance(mServiceProvider.get());
  }

  public static AccountRepository_Factory create(Provider<AccountApi> mServiceProvider) {
    return new AccountRepository_Factory(mServiceProvider);
  }

  public static AccountRepository newInstance(AccountApi mService) {
    return new AccountRepository(mService);
  }
}
