/*
 * Dagger factory that creates SkillRepository objects, each wrapping a CommunityApi obtained from
 * a provider.
 */
package com.mivito.biz_community.skill;

import com.mivito.biz_community.api.CommunityApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkillRepository_Factory implements Factory<SkillRepository> {
  private final Provider<CommunityApi> communityApiProvider;

  public SkillRepository_Factory(Provider<CommunityApi> communityApiProvider) {
    this.communityApiProvider = communityApiProvider;
  }

  @Override
  public SkillRepository get() {
    // The provider is queried on every call and a new repository is built each time, so any reuse
    // comes from how the bindings are scoped.
    return newInstance(communityApiProvider.get());
  }

  public static SkillRepository_Factory create(Provider<CommunityApi> communityApiProvider) {
    return new SkillRepository_Factory(communityApiProvider);
  }

  /**
   * Constructs the repository directly from a given api.
   */
  public static SkillRepository newInstance(CommunityApi communityApi) {
    return new SkillRepository(communityApi);
  }
}
