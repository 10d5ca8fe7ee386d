/*
 * Wraps KeyModule's class-name string in a stateless Factory. One instance is created lazily
 * through the holder class and reused for every call to create.
 */
package com.mivito.biz_home.fish;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of passing on a null if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(DeviceHomeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeviceHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
