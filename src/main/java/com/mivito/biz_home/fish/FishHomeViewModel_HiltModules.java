/*
 * Registers FishHomeViewModel for Hilt's view-model lookup through two Dagger modules that share
 * one fully qualified class-name string.
 */
package com.mivito.biz_home.fish;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FishHomeViewModel_HiltModules {
  private FishHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Enters the view model into the ViewModel map under its class name, which must stay identical
     * to KeyModule's string.
     */
    @Binds
    @IntoMap
    @StringKey("com.mivito.biz_home.fish.FishHomeViewModel")
    public abstract ViewModel binds(FishHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds that class name to the set of view-model keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.mivito.biz_home.fish.FishHomeViewModel";
    }
  }
}
