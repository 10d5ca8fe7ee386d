/*
 * Adapts NetWorkModule's provider method to Factory<AppConfigApi>: each get() calls
 * providerAppConfigApi on the held module and rejects a null result. It caches nothing itself, so
 * every get() asks the module again, and create() returns a new factory each call.
 */
package com.mivito.biz_loading.di;

import com.mivito.biz_loading.api.AppConfigApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetWorkModule_ProviderAppConfigApiFactory implements Factory<AppConfigApi> {
  private final NetWorkModule module;

  public NetWorkModule_ProviderAppConfigApiFactory(NetWorkModule module) {
    this.module = module;
  }

  @Override
  public AppConfigApi get() {
    return providerAppConfigApi(module);
  }

  public static NetWorkModule_ProviderAppConfigApiFactory create(NetWorkModule module) {
    return new NetWorkModule_ProviderAppConfigApiFactory(module);
  }

  public static AppConfigApi providerAppConfigApi(NetWorkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerAppConfigApi());
  }
}
