/*
 * Builds EquipmentRepository instances for Dagger: get() pulls a CommunityApi from the stored
 * provider and passes it to the repository constructor through newInstance.
 */
package com.mivito.biz_community.equipment;

import com.mivito.biz_community.api.CommunityApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EquipmentRepository_Factory implements Factory<EquipmentRepository> {
  private final Provider<CommunityApi> communityApiProvider;

  public EquipmentRepository_Factory(Provider<CommunityApi> communityApiProvider) {
    this.communityApiProvider = communityApiProvider;
  }

  @Override
  public EquipmentRepository get() {
    // The provider is asked for a CommunityApi on every call, and every call builds a new
    // repository.
    return newInstance(communityApiProvider.get());
  }

  public static EquipmentRepository_Factory create(Provider<CommunityApi> communityApiProvider) {
    return new EquipmentRepository_Factory(communityApiProvider);
  }

  public static EquipmentRepository newInstance(CommunityApi communityApi) {
    return new EquipmentRepository(communityApi);
  }
}
