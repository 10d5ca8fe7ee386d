/*
 * Builds IntroductionRepository instances for Dagger by pulling a CommunityApi from the stored
 * provider and passing it to the repository constructor through newInstance.
 */
package com.mivito.biz_community.people;

import com.mivito.biz_community.api.CommunityApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroductionRepository_Factory implements Factory<IntroductionRepository> {
  private final Provider<CommunityApi> communityApiProvider;

  public IntroductionRepository_Factory(Provider<CommunityApi> communityApiProvider) {
    this.communityApiProvider = communityApiProvider;
  }

  @Override
  public IntroductionRepository get() {
    // The provider is consulted on every call, and each call constructs a new
    // IntroductionRepository, so callers get no caching from this factory.
    return newInstance(communityApiProvider.get());
  }

  public static IntroductionRepository_Factory create(Provider<CommunityApi> communityApiProvider) {
    return new IntroductionRepository_Factory(communityApiProvider);
  }

  public static IntroductionRepository newInstance(CommunityApi communityApi) {
    return new IntroductionRepository(communityApi);
  }
}
