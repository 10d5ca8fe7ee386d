/*
 * Yields RankApi instances by calling providerRankApi on the held NetWorkModule each time get
 * runs; the static method lets callers use that path without a factory object.
 */
package com.mivito.biz_fish_roller.di;

import com.mivito.biz_fish_roller.api.RankApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetWorkModule_ProviderRankApiFactory implements Factory<RankApi> {
  private final NetWorkModule module;

  public NetWorkModule_ProviderRankApiFactory(NetWorkModule module) {
    this.module = module;
  }

  @Override
  public RankApi get() {
    return providerRankApi(module);
  }

  public static NetWorkModule_ProviderRankApiFactory create(NetWorkModule module) {
    return new NetWorkModule_ProviderRankApiFactory(module);
  }

  public static RankApi providerRankApi(NetWorkModule instance) {
    // A null from the module method becomes a NullPointerException here instead of a null
    // dependency.
    return Preconditions.checkNotNullFromProvides(instance.providerRankApi());
  }
}
