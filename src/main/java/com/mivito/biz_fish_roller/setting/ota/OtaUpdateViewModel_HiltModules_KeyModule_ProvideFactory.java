/*
 * Adapts KeyModule.provide into a Dagger Factory of String, contributing OtaUpdateViewModel's full
 * class name to the key set. The factory keeps no state, so one holder-initialized instance is
 * shared.
 */
package com.mivito.biz_fish_roller.setting.ota;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OtaUpdateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OtaUpdateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The wrapped method returns a fixed string, so this null check always passes.
    return Preconditions.checkNotNullFromProvides(OtaUpdateViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OtaUpdateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtaUpdateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
