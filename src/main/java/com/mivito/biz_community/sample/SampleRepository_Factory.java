/*
 * Builds SampleRepository instances for Dagger. Each get() call pulls a CommunityApi from the held
 * provider and wraps it in a new repository.
 */
package com.mivito.biz_community.sample;

import com.mivito.biz_community.api.CommunityApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SampleRepository_Factory implements Factory<SampleRepository> {
  private final Provider<CommunityApi> communityApiProvider;

  public SampleRepository_Factory(Provider<CommunityApi> communityApiProvider) {
    this.communityApiProvider = communityApiProvider;
  }

  @Override
  public SampleRepository get() {
    // The provider is consulted only on demand here, so the API is resolved when a repository is
    // actually needed.
    return newInstance(communityApiProvider.get());
  }

  public static SampleRepository_Factory create(Provider<CommunityApi> communityApiProvider) {
    return new SampleRepository_Factory(communityApiProvider);
  }

  public static SampleRepository newInstance(CommunityApi communityApi) {
    return new SampleRepository(communityApi);
  }
}
