/*
 * Registers DevicesHomeViewModel with Hilt's view-model lookup through two Dagger modules that use
 * the same fully qualified class-name string.
 */
package com.mivito.biz_home.devices;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DevicesHomeViewModel_HiltModules {
  private DevicesHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModel map under its class name. This key must equal the
     * string KeyModule adds to the set, or the pair will not match.
     */
    @Binds
    @IntoMap
    @StringKey("com.mivito.biz_home.devices.DevicesHomeViewModel")
    public abstract ViewModel binds(DevicesHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class name to the set of known view-model keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.mivito.biz_home.devices.DevicesHomeViewModel";
    }
  }
}
