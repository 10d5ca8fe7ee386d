/*
 * Supplies HallViewModel instances to Dagger: get() obtains a HallRepository from the held
 * provider and passes it to the constructor through newInstance.
 */
package com.mivito.biz_community.hallfame;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HallViewModel_Factory implements Factory<HallViewModel> {
  private final Provider<HallRepository> hallRepositoryProvider;

  public HallViewModel_Factory(Provider<HallRepository> hallRepositoryProvider) {
    this.hallRepositoryProvider = hallRepositoryProvider;
  }

  @Override
  public HallViewModel get() {
    return newInstance(hallRepositoryProvider.get());
  }

  /**
   * Wraps the provider without calling it, so no repository exists until get() runs.
   */
  public static HallViewModel_Factory create(Provider<HallRepository> hallRepositoryProvider) {
    return new HallViewModel_Factory(hallRepositoryProvider);
  }

  public static HallViewModel newInstance(HallRepository hallRepository) {
    return new HallViewModel(hallRepository);
  }
}
