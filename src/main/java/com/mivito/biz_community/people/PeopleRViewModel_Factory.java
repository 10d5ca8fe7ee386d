/*
 * Supplies PeopleRViewModel instances to Dagger: get() obtains a PeoPleRRepository from the held
 * provider and passes it to the view model constructor through newInstance.
 */
package com.mivito.biz_community.people;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleRViewModel_Factory implements Factory<PeopleRViewModel> {
  private final Provider<PeoPleRRepository> peoPleRRepositoryProvider;

  public PeopleRViewModel_Factory(Provider<PeoPleRRepository> peoPleRRepositoryProvider) {
    this.peoPleRRepositoryProvider = peoPleRRepositoryProvider;
  }

  @Override
  public PeopleRViewModel get() {
    return newInstance(peoPleRRepositoryProvider.get());
  }

  /**
   * Stores the provider without calling it, so no repository is built until get() runs.
   */
  public static PeopleRViewModel_Factory create(
      Provider<PeoPleRRepository> peoPleRRepositoryProvider) {
    return new PeopleRViewModel_Factory(peoPleRRepositoryProvider);
  }

  public static PeopleRViewModel newInstance(PeoPleRRepository peoPleRRepository) {
    return new PeopleRViewModel(peoPleRRepository);
  }
}
