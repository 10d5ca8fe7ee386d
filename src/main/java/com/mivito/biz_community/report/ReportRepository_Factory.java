/*
 * Builds ReportRepository instances for Dagger. Every get() call asks the held provider for a
 * CommunityApi and constructs a new repository from it.
 */
package com.mivito.biz_community.report;

import com.mivito.biz_community.api.CommunityApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportRepository_Factory implements Factory<ReportRepository> {
  private final Provider<CommunityApi> communityApiProvider;

  public ReportRepository_Factory(Provider<CommunityApi> communityApiProvider) {
    this.communityApiProvider = communityApiProvider;
  }

  @Override
  public ReportRepository get() {
    // The API is fetched per call rather than in the constructor, so it is resolved only when a
    // repository is requested.
    return newInstance(communityApiProvider.get());
  }

  public static ReportRepository_Factory create(Provider<CommunityApi> communityApiProvider) {
    return new ReportRepository_Factory(communityApiProvider);
  }

  public static ReportRepository newInstance(CommunityApi communityApi) {
    return new ReportRepository(communityApi);
  }
}
