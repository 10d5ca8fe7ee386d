/*
 * Registers RollerNotifyViewModel with Dagger: BindsModule enters the view model into a ViewModel
 * map under its fully qualified class name, and KeyModule adds that same name to a string set.
 */
package com.mivito.common.biz_fish_roller.ble;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RollerNotifyViewModel_HiltModules {
  private RollerNotifyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mivito.common.biz_fish_roller.ble.RollerNotifyViewModel")
    public abstract ViewModel binds(RollerNotifyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey on binds character for character, or the set and the map name
      // different keys.
      return "com.mivito.common.biz_fish_roller.ble.RollerNotifyViewModel";
    }
  }
}
