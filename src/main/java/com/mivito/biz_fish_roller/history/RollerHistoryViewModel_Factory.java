/*
 * Assembles a RollerHistoryViewModel from a RollerHistoryRepository and a
 * RollerTossDetailRepository, each obtained from its own provider. get resolves both providers,
 * history first, and passes the results to newInstance, which calls the view model constructor, so
 * each get builds a new view model. create only stores the two providers and resolves nothing
 * until get runs.
 */
package com.mivito.biz_fish_roller.history;

import com.mivito.biz_fish_roller.top.RollerTossDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RollerHistoryViewModel_Factory implements Factory<RollerHistoryViewModel> {
  private final Provider<RollerHistoryRepository> historyRepositoryProvider;

  private final Provider<RollerTossDetailRepository> mRollerTossDetailRepositoryProvider;

  public RollerHistoryViewModel_Factory(Provider<RollerHistoryRepository> historyRepositoryProvider,
      Provider<RollerTossDetailRepository> mRollerTossDetailRepositoryProvider) {
    this.historyRepositoryProvider = historyRepositoryProvider;
    this.mRollerTossDetailRepositoryProvider = mRollerTossDetailRepositoryProvider;
  }

  @Override
  public RollerHistoryViewModel get() {
    // Both providers are queried on every call, so a failure while building either repository
    // surfaces here before any view model exists.
    return newInstance(historyRepositoryProvider.get(), mRollerTossDetailRepositoryProvider.get());
  }

  public static RollerHistoryViewModel_Factory create(
      Provider<RollerHistoryRepository> historyRepositoryProvider,
      Provider<RollerTossDetailRepository> mRollerTossDetailRepositoryProvider) {
    return new RollerHistoryViewModel_Factory(historyRepositoryProvider, mRollerTossDetailRepositoryProvider);
  }

  public static RollerHistoryViewModel newInstance(RollerHistoryRepository historyRepository,
      RollerTossDetailRepository mRollerTossDetailRepository) {
    return new RollerHistoryViewModel(historyRepository, mRollerTossDetailRepository);
  }
}
