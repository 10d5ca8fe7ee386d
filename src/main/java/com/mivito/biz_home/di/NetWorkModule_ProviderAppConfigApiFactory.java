/*
 * Adapts NetWorkModule's providerAppConfigApi method into a Factory tied to one module instance.
 * Each get call invokes that module method again.
 */
package com.mivito.biz_home.di;

import com.mivito.common.config.api.AppConfigApi;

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
    // A null result from the module raises an exception here instead of reaching consumers such as
    // the repository factory.
    return Preconditions.checkNotNullFromProvides(instance.providerAppConfigApi());
  }
}
