/*
 * Builds HallRepository instances for Dagger by taking a CommunityApi from the stored provider and
 * passing it to the repository constructor through newInstance.
 */
package com.mivito.biz_community.hallfame;

import com.mivito.biz_community.api.CommunityApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HallRepository_Factory implements Factory<HallRepository> {
  private final Provider<CommunityApi> communityApiProvider;

  public HallRepository_Factory(Provider<CommunityApi> communityApiProvider) {
    this.communityApiProvider = communityApiProvider;
  }

  @Override
  public HallRepository get() {
    // Each call asks the provider again and constructs a new HallRepository.
    return newInstance(communityApiProvider.get());
  }

  public static HallRepository_Factory create(Provider<CommunityApi> communityApiProvider) {
    return new HallRepository_Factory(communityApiProvider);
  }

  public static HallRepository newInstance(CommunityApi communityApi) {
    return new HallRepository(communityApi);
  }
}
