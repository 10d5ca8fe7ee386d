/*
 * Adapts NetWorkModule's providerHomeApi method into a Factory bound to one module instance. Every
 * get call runs that method again.
 */
package com.mivito.biz_home.di;

import com.mivito.biz_home.api.HomeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetWorkModule_ProviderHomeApiFactory implements Factory<HomeApi> {
  private final NetWorkModule module;

  public NetWorkModule_ProviderHomeApiFactory(NetWorkModule module) {
    this.module = module;
  }

  @Override
  public HomeApi get() {
    return providerHomeApi(module);
  }

  public static NetWorkModule_ProviderHomeApiFactory create(NetWorkModule module) {
    return new NetWorkModule_ProviderHomeApiFactory(module);
  }

  public static HomeApi providerHomeApi(NetWorkModule instance) {
    // Rejects a null HomeApi from the module with an exception before it can be injected anywhere.
    return Preconditions.checkNotNullFromProvides(instance.providerHomeApi());
  }
}
