/*
 * Supplies ReleaseDynViewModel instances for Dagger. get() asks the repository provider for a
 * ReleaseDynRepository and passes it into a new view model, so each call builds a new view model.
 */
package com.mivito.biz_community.releasedyn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReleaseDynViewModel_Factory implements Factory<ReleaseDynViewModel> {
  private final Provider<ReleaseDynRepository> releaseDynRepositoryProvider;

  public ReleaseDynViewModel_Factory(
      Provider<ReleaseDynRepository> releaseDynRepositoryProvider) {
    this.releaseDynRepositoryProvider = releaseDynRepositoryProvider;
  }

  @Override
  public ReleaseDynViewModel get() {
    // Resolving the repository here, not at construction, means the factory can be created before
    // any repository exists.
    return newInstance(releaseDynRepositoryProvider.get());
  }

  public static ReleaseDynViewModel_Factory create(
      Provider<ReleaseDynRepository> releaseDynRepositoryProvider) {
    return new ReleaseDynViewModel_Factory(releaseDynRepositoryProvider);
  }

  /**
   * Static path that builds the view model from an existing repository without going through a
   * provider.
   */
  public static ReleaseDynViewModel newInstance(ReleaseDynRepository releaseDynRepository) {
    return new ReleaseDynViewModel(releaseDynRepository);
  }
}
