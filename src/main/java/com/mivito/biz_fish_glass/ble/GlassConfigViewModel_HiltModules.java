/*
 * Hilt modules that register GlassConfigViewModel by its fully qualified class name. BindsModule
 * puts the view model into a string-keyed ViewModel map, and KeyModule adds the identical name to
 * a string set.
 */
package com.mivito.biz_fish_glass.ble;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GlassConfigViewModel_HiltModules {
  private GlassConfigViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string that KeyModule.provide returns, so the map entry
     * and the key set refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.mivito.biz_fish_glass.ble.GlassConfigViewModel")
    public abstract ViewModel binds(GlassConfigViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mivito.biz_fish_glass.ble.GlassConfigViewModel";
    }
  }
}
