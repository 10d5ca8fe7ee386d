/*
 * Builds a Top30HistoryRecordViewModel for Dagger. Each get() pulls a RollerTop30Repository from
 * the stored provider and passes it to the view model constructor, so data flows from the injected
 * repository provider into every new view model.
 */
package com.mivito.biz_fish_roller.top.fragment.history;

import com.mivito.biz_fish_roller.top.RollerTop30Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Top30HistoryRecordViewModel_Factory implements Factory<Top30HistoryRecordViewModel> {
  /**
   * Read on every get(), so the repository binding's scope decides whether view models share one
   * repository.
   */
  private final Provider<RollerTop30Repository> mRollerTop30RepositoryProvider;

  public Top30HistoryRecordViewModel_Factory(
      Provider<RollerTop30Repository> mRollerTop30RepositoryProvider) {
    this.mRollerTop30RepositoryProvider = mRollerTop30RepositoryProvider;
  }

  @Override
  public Top30HistoryRecordViewModel get() {
    return newInstance(mRollerTop30RepositoryProvider.get());
  }

  public static Top30HistoryRecordViewModel_Factory create(
      Provider<RollerTop30Repository> mRollerTop30RepositoryProvider) {
    return new Top30HistoryRecordViewModel_Factory(mRollerTop30RepositoryProvider);
  }

  /**
   * Builds the view model directly from a repository already at hand, with no provider involved.
   */
  public static Top30HistoryRecordViewModel newInstance(
      RollerTop30Repository mRollerTop30Repository) {
    return new Top30HistoryRecordViewModel(mRollerTop30Repository);
  }
}
