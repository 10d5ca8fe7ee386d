/*
 * Builds PeoPleRRepository instances for Dagger by pulling a CommunityApi from the stored provider
 * and handing it to the constructor through newInstance.
 */
package com.mivito.biz_community.people;

import com.mivito.biz_community.api.CommunityApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeoPleRRepository_Factory implements Factory<PeoPleRRepository> {
  private final Provider<CommunityApi> communityApiProvider;

  public PeoPleRRepository_Factory(Provider<CommunityApi> communityApiProvider) {
    this.communityApiProvider = communityApiProvider;
  }

  @Override
  public PeoPleRRepository get() {
    // Asks the provider for a CommunityApi each time and returns a new PeoPleRRepository on every
    // call.
    return newInstance(communityApiProvider.get());
  }

  public static PeoPleRRepository_Factory create(Provider<CommunityApi> communityApiProvider) {
    return new PeoPleRRepository_Factory(communityApiProvider);
  }

  public static PeoPleRRepository newInstance(CommunityApi communityApi) {
    return new PeoPleRRepository(communityApi);
  }
}
