/*
 * Builds ProfileRepository instances for Dagger around a CommunityApi. Each get() call asks the
 * held provider for the API and constructs a fresh repository from it.
 */
package com.mivito.biz_community.profile;

import com.mivito.biz_community.api.CommunityApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  private final Provider<CommunityApi> communityApiProvider;

  public ProfileRepository_Factory(Provider<CommunityApi> communityApiProvider) {
    this.communityApiProvider = communityApiProvider;
  }

  @Override
  public ProfileRepository get() {
    // The provider is asked only here, not in the constructor, so the API is resolved only when a
    // repository is requested.
    return newInstance(communityApiProvider.get());
  }

  public static ProfileRepository_Factory create(Provider<CommunityApi> communityApiProvider) {
    return new ProfileRepository_Factory(communityApiProvider);
  }

  public static ProfileRepository newInstance(CommunityApi communityApi) {
    return new ProfileRepository(communityApi);
  }
}
