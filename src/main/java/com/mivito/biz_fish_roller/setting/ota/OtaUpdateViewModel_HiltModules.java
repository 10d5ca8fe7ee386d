/*
 * Registers OtaUpdateViewModel with two cooperating modules. BindsModule places the instance in
 * the ViewModel map keyed by its full class name, and KeyModule contributes that name to a set of
 * keys.
 */
package com.mivito.biz_fish_roller.setting.ota;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OtaUpdateViewModel_HiltModules {
  private OtaUpdateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mivito.biz_fish_roller.setting.ota.OtaUpdateViewModel")
    public abstract ViewModel binds(OtaUpdateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mivito.biz_fish_roller.setting.ota.OtaUpdateViewModel";
    }
  }
}
