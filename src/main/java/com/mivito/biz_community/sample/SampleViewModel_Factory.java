/*
 * Supplies SampleViewModel instances for Dagger. get() resolves a SampleRepository from its
 * provider and hands it to a new view model on every call.
 */
package com.mivito.biz_community.sample;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SampleViewModel_Factory implements Factory<SampleViewModel> {
  private final Provider<SampleRepository> sampleRepositoryProvider;

  public SampleViewModel_Factory(Provider<SampleRepository> sampleRepositoryProvider) {
    this.sampleRepositoryProvider = sampleRepositoryProvider;
  }

  @Override
  public SampleViewModel get() {
    // The repository is fetched per call, so the repository provider's scoping decides whether
    // view models share one repository.
    return newInstance(sampleRepositoryProvider.get());
  }

  public static SampleViewModel_Factory create(
      Provider<SampleRepository> sampleRepositoryProvider) {
    return new SampleViewModel_Factory(sampleRepositoryProvider);
  }

  public static SampleViewModel newInstance(SampleRepository sampleRepository) {
    return new SampleViewModel(sampleRepository);
  }
}
