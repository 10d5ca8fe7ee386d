/*
 * Supplies the ScanDevicesViewModel key string from KeyModule.provide and throws through
 * checkNotNullFromProvides if it is null. The factory keeps no state, so create returns one shared
 * instance. That instance sits in a nested holder class and is built the first time create touches
 * it.
 */
package com.mivito.biz_search.scan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanDevicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScanDevicesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ScanDevicesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ScanDevicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanDevicesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
