/*
 * Dagger factory that builds GlassConfigRepository objects, each backed by a GlassConfigApi taken
 * from a provider.
 */
package com.mivito.biz_fish_glass.ble;

import com.mivito.biz_fish_glass.api.GlassConfigApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlassConfigRepository_Factory implements Factory<GlassConfigRepository> {
  private final Provider<GlassConfigApi> mServiceProvider;

  public GlassConfigRepository_Factory(Provider<GlassConfigApi> mServiceProvider) {
    this.mServiceProvider = mServiceProvider;
  }

  @Override
  public GlassConfigRepository get() {
    // Every call asks the provider for the api and builds a new repository. Whether the api
    // instance is shared depends on its binding's scope.
    return newInstance(mServiceProvider.get());
  }

  public static GlassConfigRepository_Factory create(
      Provider<GlassConfigApi> mServiceProvider) {
    return new GlassConfigRepository_Factory(mServiceProvider);
  }

  /**
   * Builds the repository directly from an api passed in by the caller.
   */
  public static GlassConfigRepository newInstance(GlassConfigApi mService) {
    return new GlassConfigRepository(mService);
  }
}
