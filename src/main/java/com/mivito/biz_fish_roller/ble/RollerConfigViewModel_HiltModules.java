/*
 * Registers RollerConfigViewModel under its fully qualified class name, as a ViewModel map entry
 * in BindsModule and as a string set entry in KeyModule; the two literals must match.
 */
package com.mivito.biz_fish_roller.ble;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RollerConfigViewModel_HiltModules {
  /**
   * The private constructor keeps the class from being instantiated; it only groups the two
   * modules.
   */
  private RollerConfigViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mivito.biz_fish_roller.ble.RollerConfigViewModel")
    public abstract ViewModel binds(RollerConfigViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mivito.biz_fish_roller.ble.RollerConfigViewModel";
    }
  }
}
