/*
 * Makes DeviceHomeViewModel available to Hilt's view-model lookup through a pair of Dagger modules
 * that use one fully qualified class-name string.
 */
package com.mivito.biz_home.fish;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeviceHomeViewModel_HiltModules {
  private DeviceHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the ViewModel map under its class name. This key has to match the
     * string that KeyModule contributes.
     */
    @Binds
    @IntoMap
    @StringKey("com.mivito.biz_home.fish.DeviceHomeViewModel")
    public abstract ViewModel binds(DeviceHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same class name to the set of view-model keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.mivito.biz_home.fish.DeviceHomeViewModel";
    }
  }
}
