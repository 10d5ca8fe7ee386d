/*
 * Builds a SpotRepository around a SpotApi taken from a Provider. get asks the provider on every
 * call and wraps the result in a new repository. newInstance accepts a SpotApi the caller already
 * holds.
 */
package com.mivito.biz_spot;

import com.mivito.biz_spot.api.SpotApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpotRepository_Factory implements Factory<SpotRepository> {
  private final Provider<SpotApi> spotServiceProvider;

  public SpotRepository_Factory(Provider<SpotApi> spotServiceProvider) {
    this.spotServiceProvider = spotServiceProvider;
  }

  @Override
  public SpotRepository get() {
    return newInstance(spotServiceProvider.get());
  }

  public static SpotRepository_Factory create(Provider<SpotApi> spotServiceProvider) {
    return new SpotRepository_Factory(spotServiceProvider);
  }

  public static SpotRepository newInstance(SpotApi spotService) {
    return new SpotRepository(spotService);
  }
}
