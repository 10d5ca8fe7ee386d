/*
 * Builds a RollerTop30Repository for Dagger on each get(), passing it the RankApi that the stored
 * provider returns at that moment.
 */
package com.mivito.biz_fish_roller.top;

import com.mivito.biz_fish_roller.api.RankApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RollerTop30Repository_Factory implements Factory<RollerTop30Repository> {
  /**
   * This provider is read on every get(), so whether repositories share one RankApi depends on how
   * RankApi is bound.
   */
  private final Provider<RankApi> mServiceProvider;

  public RollerTop30Repository_Factory(Provider<RankApi> mServiceProvider) {
    this.mServiceProvider = mServiceProvider;
  }

  @Override
  public RollerTop30Repository get() {
    return newInstance(mServiceProvider.get());
  }

  public static RollerTop30Repository_Factory create(Provider<RankApi> mServiceProvider) {
    return new RollerTop30Repository_Factory(mServiceProvider);
  }

  /**
   * Builds the repository directly from a RankApi the caller already holds.
   */
  public static RollerTop30Repository newInstance(RankApi mService) {
    return new RollerTop30Repository(mService);
  }
}
