/*
 * Supplies a SpotApi taken from NetWorkModule.providerHomeApi on the module it holds; get and the
 * static providerHomeApi share that path.
 */
package com.mivito.biz_spot.di;

import com.mivito.biz_spot.api.SpotApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetWorkModule_ProviderHomeApiFactory implements Factory<SpotApi> {
  private final NetWorkModule module;

  public NetWorkModule_ProviderHomeApiFactory(NetWorkModule module) {
    this.module = module;
  }

  @Override
  public SpotApi get() {
    return providerHomeApi(module);
  }

  public static NetWorkModule_ProviderHomeApiFactory create(NetWorkModule module) {
    return new NetWorkModule_ProviderHomeApiFactory(module);
  }

  public static SpotApi providerHomeApi(NetWorkModule instance) {
    // A null from the module throws here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providerHomeApi());
  }
}
