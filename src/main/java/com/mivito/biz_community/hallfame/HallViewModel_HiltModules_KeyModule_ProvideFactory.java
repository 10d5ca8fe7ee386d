/*
 * Serves the HallViewModel key string as a Dagger Factory: get() delegates to KeyModule.provide(),
 * and checkNotNullFromProvides throws if that returns null.
 */
package com.mivito.biz_community.hallfame;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HallViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HallViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily creates the one shared instance on the first create() call; class initialization keeps
   * this thread-safe.
   */
  private static final class InstanceHolder {
    private static final HallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HallViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
