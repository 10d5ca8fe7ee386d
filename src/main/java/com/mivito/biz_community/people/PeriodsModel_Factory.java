/*
 * Supplies PeriodsModel instances to Dagger: get() fetches a PeriodsRepository from the stored
 * provider and hands it to the constructor through newInstance.
 */
package com.mivito.biz_community.people;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeriodsModel_Factory implements Factory<PeriodsModel> {
  private final Provider<PeriodsRepository> periodsRepositoryProvider;

  public PeriodsModel_Factory(Provider<PeriodsRepository> periodsRepositoryProvider) {
    this.periodsRepositoryProvider = periodsRepositoryProvider;
  }

  @Override
  public PeriodsModel get() {
    return newInstance(periodsRepositoryProvider.get());
  }

  /**
   * Only captures the provider; each later get() call builds a new PeriodsModel.
   */
  public static PeriodsModel_Factory create(
      Provider<PeriodsRepository> periodsRepositoryProvider) {
    return new PeriodsModel_Factory(periodsRepositoryProvider);
  }

  public static PeriodsModel newInstance(PeriodsRepository periodsRepository) {
    return new PeriodsModel(periodsRepository);
  }
}
