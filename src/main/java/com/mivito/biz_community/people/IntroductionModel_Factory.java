/*
 * Supplies IntroductionModel instances to Dagger: get() fetches an IntroductionRepository from the
 * stored provider and hands it to the IntroductionModel constructor through newInstance.
 */
package com.mivito.biz_community.people;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroductionModel_Factory implements Factory<IntroductionModel> {
  private final Provider<IntroductionRepository> introductionRepositoryProvider;

  public IntroductionModel_Factory(
      Provider<IntroductionRepository> introductionRepositoryProvider) {
    this.introductionRepositoryProvider = introductionRepositoryProvider;
  }

  @Override
  public IntroductionModel get() {
    return newInstance(introductionRepositoryProvider.get());
  }

  /**
   * Only captures the provider; no IntroductionRepository is requested until get() runs, and each
   * get() call then builds a new model.
   */
  public static IntroductionModel_Factory create(
      Provider<IntroductionRepository> introductionRepositoryProvider) {
    return new IntroductionModel_Factory(introductionRepositoryProvider);
  }

  public static IntroductionModel newInstance(IntroductionRepository introductionRepository) {
    return new IntroductionModel(introductionRepository);
  }
}
