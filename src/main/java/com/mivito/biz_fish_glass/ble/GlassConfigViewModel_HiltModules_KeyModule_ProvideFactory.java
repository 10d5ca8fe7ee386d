/*
 * Wraps the key string from GlassConfigViewModel's KeyModule in a Dagger Factory. Because the
 * factory has no state, create always hands back one shared instance.
 */
package com.mivito.biz_fish_glass.ble;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlassConfigViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GlassConfigViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at injection time if the module's string is null, which keeps null out of the key
    // set.
    return Preconditions.checkNotNullFromProvides(GlassConfigViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This class is loaded on the first create() call, so INSTANCE is built lazily and exactly once
   * by the JVM.
   */
  private static final class InstanceHolder {
    private static final GlassConfigViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GlassConfigViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
