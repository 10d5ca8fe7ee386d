/*
 * Dagger factory that creates GlassConfigViewModel objects, each given a GlassConfigRepository
 * drawn from a provider.
 */
package com.mivito.biz_fish_glass.ble;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlassConfigViewModel_Factory implements Factory<GlassConfigViewModel> {
  private final Provider<GlassConfigRepository> repositoryProvider;

  public GlassConfigViewModel_Factory(Provider<GlassConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GlassConfigViewModel get() {
    // The repository provider is read on every call, so each view model gets whatever instance
    // that binding supplies.
    return newInstance(repositoryProvider.get());
  }

  public static GlassConfigViewModel_Factory create(
      Provider<GlassConfigRepository> repositoryProvider) {
    return new GlassConfigViewModel_Factory(repositoryProvider);
  }

  /**
   * Constructs the view model directly, without a factory instance.
   */
  public static GlassConfigViewModel newInstance(GlassConfigRepository repository) {
    return new GlassConfigViewModel(repository);
  }
}
