/*
 * Declares two Dagger modules for VoiceSettingViewModel. One binds it into a string-keyed
 * ViewModel map, and the other adds the matching class-name string to a key set.
 */
package com.mivito.biz_fish_roller.setting.voice;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VoiceSettingViewModel_HiltModules {
  /**
   * The constructor is private because the class only groups the two nested modules.
   */
  private VoiceSettingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must stay identical to the string returned by KeyModule.provide(), or the map
     * and the key set disagree.
     */
    @Binds
    @IntoMap
    @StringKey("com.mivito.biz_fish_roller.setting.voice.VoiceSettingViewModel")
    public abstract ViewModel binds(VoiceSettingViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mivito.biz_fish_roller.setting.voice.VoiceSettingViewModel";
    }
  }
}
