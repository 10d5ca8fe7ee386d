/*
 * Builds RollerConfigRepository from a RollerConfigApi; each get() pulls the API from its provider
 * and constructs a new repository through newInstance.
 */
package com.mivito.biz_fish_roller.ble;

import com.mivito.biz_fish_roller.api.RollerConfigApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RollerConfigRepository_Factory implements Factory<RollerConfigRepository> {
  private final Provider<RollerConfigApi> mServiceProvider;

  public RollerConfigRepository_Factory(Provider<RollerConfigApi> mServiceProvider) {
    this.mServiceProvider = mServiceProvider;
  }

  @Override
  public RollerConfigRepository get() {
    // Nothing is cached: two get() calls give two repositories, though they may share one API if
    // the provider returns the same one.
    return newInstance(mServiceProvider.get());
  }

  public static RollerConfigRepository_Factory create(
      Provider<RollerConfigApi> mServiceProvider) {
    return new RollerConfigRepository_Factory(mServiceProvider);
  }

  public static RollerConfigRepository newInstance(RollerConfigApi mService) {
    return new RollerConfigRepository(mService);
  }
}
