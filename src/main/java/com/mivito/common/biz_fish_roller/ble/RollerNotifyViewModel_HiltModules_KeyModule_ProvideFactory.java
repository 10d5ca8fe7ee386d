/*
 * Dagger factory for the string that KeyModule contributes: get and the static provide both return
 * KeyModule.provide() after a non-null check, and create always returns one shared instance.
 */
package com.mivito.common.biz_fish_roller.ble;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RollerNotifyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RollerNotifyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RollerNotifyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE when this holder class is first used, which happens on the first call
   * to create.
   */
  private static final class InstanceHolder {
    private static final RollerNotifyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RollerNotifyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
