/*
 * Returns the SpotViewModel key string from KeyModule.provide and throws if it is null. The
 * factory holds no state, so create returns one instance from a nested holder class. That instance
 * is built the first time create touches the holder.
 */
package com.mivito.biz_spot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpotViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpotViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SpotViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SpotViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpotViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
