/*
 * Exposes the key string from RollerModifyParamShareViewModel_HiltModules.KeyModule as a Dagger
 * Factory<String>. get() delegates to provide(), and create() returns one lazily built shared
 * instance.
 */
package com.mivito.biz_fish_roller.setting.params;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RollerModifyParamShareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RollerModifyParamShareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws instead of passing a null on from the @Provides method.
    return Preconditions.checkNotNullFromProvides(RollerModifyParamShareViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RollerModifyParamShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RollerModifyParamShareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
