/*
 * Builds ReleaseDynRepository instances for Dagger. Each get() call pulls a CommunityApi from the
 * held provider and wraps it in a new repository.
 */
package com.mivito.biz_community.releasedyn;

import com.mivito.biz_community.api.CommunityApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReleaseDynRepository_Factory implements Factory<ReleaseDynRepository> {
  private final Provider<CommunityApi> communityApiProvider;

  public ReleaseDynRepository_Factory(Provider<CommunityApi> communityApiProvider) {
    this.communityApiProvider = communityApiProvider;
  }

  @Override
  public ReleaseDynRepository get() {
    // The API is fetched per call rather than stored, so the provider's own scoping decides
    // whether repositories share one API instance.
    return newInstance(communityApiProvider.get());
  }

  public static ReleaseDynRepository_Factory create(Provider<CommunityApi> communityApiProvider) {
    return new ReleaseDynRepository_Factory(communityApiProvider);
  }

  public static ReleaseDynRepository newInstance(CommunityApi communityApi) {
    return new ReleaseDynRepository(communityApi);
  }
}
