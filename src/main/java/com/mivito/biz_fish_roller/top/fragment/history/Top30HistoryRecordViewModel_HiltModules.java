/*
 * Declares two Dagger modules for Top30HistoryRecordViewModel. One binds the view model into a
 * string-keyed ViewModel map, and the other contributes the same class-name string to a set of
 * keys.
 */
package com.mivito.biz_fish_roller.top.fragment.history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class Top30HistoryRecordViewModel_HiltModules {
  /**
   * The constructor is private because the class only holds the nested modules.
   */
  private Top30HistoryRecordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key equals the string returned by KeyModule.provide(), so renaming one without the
     * other leaves the map and the key set out of step.
     */
    @Binds
    @IntoMap
    @StringKey("com.mivito.biz_fish_roller.top.fragment.history.Top30HistoryRecordViewModel")
    public abstract ViewModel binds(Top30HistoryRecordViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mivito.biz_fish_roller.top.fragment.history.Top30HistoryRecordViewModel";
    }
  }
}
