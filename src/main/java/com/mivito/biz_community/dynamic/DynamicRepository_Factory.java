/*
 * Builds a DynamicRepository from a CommunityApi provider. create and the constructor only store
 * the provider. Each get call asks it for an API instance and passes that to a new repository
 * through newInstance, so whether repositories share one API depends on that provider.
 */
package com.mivito.biz_community.dynamic;

import com.mivito.biz_community.api.CommunityApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicRepository_Factory implements Factory<DynamicRepository> {
  private final Provider<CommunityApi> communityApiProvider;

  public DynamicRepository_Factory(Provider<CommunityApi> communityApiProvider) {
    this.communityApiProvider = communityApiProvider;
  }

  @Override
  public DynamicRepository get() {
    return newInstance(communityApiProvider.get());
  }

  public static DynamicRepository_Factory create(
      Provider<CommunityApi> communityApiProvider) {
    return new DynamicRepository_Factory(communityApiProvider);
  }

  public static DynamicRepository newInstance(CommunityApi communityApi) {
    return new DynamicRepository(communityApi);
  }
}
