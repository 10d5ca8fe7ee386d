/*
 * Builds a DynamicViewModel from a DynamicRepository provider. The factory holds only the
 * provider, so no repository is fetched until get is called. Each get then pulls a repository and
 * constructs a new view model through newInstance.
 */
package com.mivito.biz_community.dynamic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicViewModel_Factory implements Factory<DynamicViewModel> {
  private final Provider<DynamicRepository> dynamicRepositoryProvider;

  public DynamicViewModel_Factory(Provider<DynamicRepository> dynamicRepositoryProvider) {
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
  }

  @Override
  public DynamicViewModel get() {
    return newInstance(dynamicRepositoryProvider.get());
  }

  public static DynamicViewModel_Factory create(
      Provider<DynamicRepository> dynamicRepositoryProvider) {
    return new DynamicViewModel_Factory(dynamicRepositoryProvider);
  }

  public static DynamicViewModel newInstance(DynamicRepository dynamicRepository) {
    return new DynamicViewModel(dynamicRepository);
  }
}
