/*
 * Wraps the VoiceSettingViewModel key string from KeyModule in a Dagger Factory<String>. get()
 * calls provide(), and create() hands out one lazily built instance.
 */
package com.mivito.biz_fish_roller.setting.voice;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoiceSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VoiceSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws rather than returning null if KeyModule.provide() yields null.
    return Preconditions.checkNotNullFromProvides(VoiceSettingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VoiceSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoiceSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
