/*
 * Builds RollerConfigViewModel from three dependencies: its config repository, a toss-detail
 * repository and the app config repository. get() reads the three providers in that order on every
 * call and passes the values to newInstance. newInstance is also the entry point when the
 * instances are already at hand, and create only wraps the providers.
 */
package com.mivito.biz_fish_roller.ble;

import com.mivito.biz_fish_roller.top.RollerTossDetailRepository;
import com.mivito.common.config.AppConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RollerConfigViewModel_Factory implements Factory<RollerConfigViewModel> {
  // The three providers are held rather than their values, so each dependency is resolved only
  // when get() runs, and again on each later call.
  private final Provider<RollerConfigRepository> repositoryProvider;

  private final Provider<RollerTossDetailRepository> tossDetailRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public RollerConfigViewModel_Factory(Provider<RollerConfigRepository> repositoryProvider,
      Provider<RollerTossDetailRepository> tossDetailRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.tossDetailRepositoryProvider = tossDetailRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public RollerConfigViewModel get() {
    return newInstance(repositoryProvider.get(), tossDetailRepositoryProvider.get(), appConfigRepositoryProvider.get());
  }

  public static RollerConfigViewModel_Factory create(
      Provider<RollerConfigRepository> repositoryProvider,
      Provider<RollerTossDetailRepository> tossDetailRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new RollerConfigViewModel_Factory(repositoryProvider, tossDetailRepositoryProvider, appConfigRepositoryProvider);
  }

  // Parameters go straight to the RollerConfigViewModel constructor in the same order, with no
  // checks here, so a null argument reaches it unchanged.
  public static RollerConfigViewModel newInstance(RollerConfigRepository repository,
      RollerTossDetailRepository tossDetailRepository, AppConfigRepository appConfigRepository) {
    return new RollerConfigViewModel(repository, tossDetailRepository, appConfigRepository);
  }
}
