/*
 * Exposes KeyModule's class-name string as a Factory. The factory holds no state, so one lazily
 * created instance is shared by all callers.
 */
package com.mivito.biz_home.devices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DevicesHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DevicesHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so null never enters the
    // key set.
    return Preconditions.checkNotNullFromProvides(DevicesHomeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DevicesHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DevicesHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
