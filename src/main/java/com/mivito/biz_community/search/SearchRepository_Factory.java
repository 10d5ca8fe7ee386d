/*
 * Dagger factory that builds SearchRepository objects, each backed by a CommunityApi taken from a
 * provider.
 */
package com.mivito.biz_community.search;

import com.mivito.biz_community.api.CommunityApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<CommunityApi> communityApiProvider;

  public SearchRepository_Factory(Provider<CommunityApi> communityApiProvider) {
    this.communityApiProvider = communityApiProvider;
  }

  @Override
  public SearchRepository get() {
    // Each call reads the provider again and constructs a new repository, so any sharing depends
    // on how the api and repository bindings are scoped.
    return newInstance(communityApiProvider.get());
  }

  public static SearchRepository_Factory create(Provider<CommunityApi> communityApiProvider) {
    return new SearchRepository_Factory(communityApiProvider);
  }

  /**
   * Builds the repository directly, without needing a factory instance.
   */
  public static SearchRepository newInstance(CommunityApi communityApi) {
    return new SearchRepository(communityApi);
  }
}
