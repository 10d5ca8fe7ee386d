/*
 * Supplies an AccountApi to the dependency graph: get() forwards to the static providerAccountApi,
 * which asks the held NetWorkModule for the instance.
 */
package com.mivito.biz_user.di;

import com.mivito.biz_user.api.AccountApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetWorkModule_ProviderAccountApiFactory implements Factory<AccountApi> {
  private final NetWorkModule module;

  public NetWorkModule_ProviderAccountApiFactory(NetWorkModule module) {
    this.module = module;
  }

  @Override
  public AccountApi get() {
    return providerAccountApi(module);
  }

  public static NetWorkModule_ProviderAccountApiFactory create(NetWorkModule module) {
    return new NetWorkModule_ProviderAccountApiFactory(module);
  }

  public static AccountApi providerAccountApi(NetWorkModule instance) {
    // If the module method returns null, this throws a NullPointerException instead of injecting
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providerAccountApi());
  }
}
