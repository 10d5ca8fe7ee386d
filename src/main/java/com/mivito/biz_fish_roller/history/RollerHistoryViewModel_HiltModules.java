package com.mivito.biz_fish_roller.history;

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

public final class RollerHistoryViewModel_HiltModules {
  private RollerHistoryViewModel_HiltModules() {}

  /**
   * The map key string must stay identical to the one KeyModule provides, or the view model is not
   * found.
   */
  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.mivito.biz_fish_roller.history.RollerHistoryViewModel")
    public abstract ViewModel binds(RollerHistoryViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Supplies the class-name key that marks this view model as available in its component.
     */
    @Provides
    @IntoSet
    public static String provide() {

      return "com.mivito.biz_fish_roller.history.RollerHistoryViewModel";
    }
  }
}
