/*
 * Supplies a CommunityApi from a NetWorkModule instance on each get call, delegating to the
 * module's providerCommunityApi. The static helper wraps that call in a null check, so a null
 * result fails right away instead of reaching the consumer.
 */
package com.mivito.biz_community.di;

import com.mivito.biz_community.api.CommunityApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetWorkModule_ProviderCommunityApiFactory implements Factory<CommunityApi> {
  private final NetWorkModule module;

  public NetWorkModule_ProviderCommunityApiFactory(NetWorkModule module) {
    this.module = module;
  }

  @Override
  public CommunityApi get() {
    return providerCommunityApi(module);
  }

  public static NetWorkModule_ProviderCommunityApiFactory create(NetWorkModule module) {
    return new NetWorkModule_ProviderCommunityApiFactory(module);
  }

  public static CommunityApi providerCommunityApi(NetWorkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerCommunityApi());
  }
}
