/*
 * Builds PeriodsRepository instances for Dagger by pulling a CommunityApi from the stored provider
 * and passing it to the repository constructor through newInstance.
 */
package com.mivito.biz_community.people;

import com.mivito.biz_community.api.CommunityApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeriodsRepository_Factory implements Factory<PeriodsRepository> {
  private final Provider<CommunityApi> communityApiProvider;

  public PeriodsRepository_Factory(Provider<CommunityApi> communityApiProvider) {
    this.communityApiProvider = communityApiProvider;
  }

  @Override
  public PeriodsRepository get() {
    // Queries the provider on every call, so each call yields a new PeriodsRepository.
    return newInstance(communityApiProvider.get());
  }

  public static PeriodsRepository_Factory create(Provider<CommunityApi> communityApiProvider) {
    return new PeriodsRepository_Factory(communityApiProvider);
  }

  public static PeriodsRepository newInstance(CommunityApi communityApi) {
    return new PeriodsRepository(communityApi);
  }
}
