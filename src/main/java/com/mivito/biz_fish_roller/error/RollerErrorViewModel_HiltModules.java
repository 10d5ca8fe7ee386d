package com.mivito.biz_fish_roller.error;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * The Dagger Module that provides dependencies to Hilt's Classic Viewmodels.
 * This set of Dagger Modules are based on sets of viewModels within a give component scope.
 */

public final class RollerErrorViewModel_HiltModules {
  private RollerErrorViewModel_HiltModules() {}

  /**
   * Puts the view model into a map keyed by its fully qualified class name; the key must match
   * KeyModule's string.
   */
  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.mivito.biz_fish_roller.error.RollerErrorViewModel")
    public abstract ViewModel binds(RollerErrorViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Adds the same class-name key to a set; changing one string without the other breaks the
     * lookup.
     */
    @Provides
    @IntoSet
    public static String provide() {

      return "com.mivito.biz_fish_roller.error.RollerErrorViewModel";
    }
  }
}
