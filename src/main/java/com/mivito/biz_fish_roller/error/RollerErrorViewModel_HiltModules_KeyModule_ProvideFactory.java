/*
 * Exposes the RollerErrorViewModel key string from RollerErrorViewModel_HiltModules.KeyModule as a
 * Factory<String>. The factory holds no state, so create returns one shared instance.
 */
package com.mivito.biz_fish_roller.error;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RollerErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RollerErrorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RollerErrorViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building INSTANCE until create first touches it, and class
   * initialization guarantees it is built once.
   */
  private static final class InstanceHolder {
    private static final RollerErrorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RollerErrorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
