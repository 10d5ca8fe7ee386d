/*
 * Declares two Dagger modules for RollerModifyParamShareViewModel. One binds the view model into a
 * string-keyed map of ViewModel bindings, and the other adds the same class-name string to a set
 * of keys.
 */
package com.mivito.biz_fish_roller.setting.params;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RollerModifyParamShareViewModel_HiltModules {
  /**
   * The constructor is private because the class only groups the nested modules.
   */
  private RollerModifyParamShareViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key equals the string that KeyModule.provide() returns, so changing one without the
     * other makes the map and the key set disagree.
     */
    @Binds
    @IntoMap
    @StringKey("com.mivito.biz_fish_roller.setting.params.RollerModifyParamShareViewModel")
    public abstract ViewModel binds(RollerModifyParamShareViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mivito.biz_fish_roller.setting.params.RollerModifyParamShareViewModel";
    }
  }
}
