/*
 * Registers Top30MonthRecordViewModel with Hilt's ViewModel lookup under its full class name.
 * BindsModule puts the instance into a string-keyed ViewModel map, and KeyModule adds the same
 * name to a string set. Both strings must equal the class's actual name, so they have to change
 * together if the class moves.
 */
package com.mivito.biz_fish_roller.top.fragment.month;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class Top30MonthRecordViewModel_HiltModules {
  private Top30MonthRecordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mivito.biz_fish_roller.top.fragment.month.Top30MonthRecordViewModel")
    public abstract ViewModel binds(Top30MonthRecordViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mivito.biz_fish_roller.top.fragment.month.Top30MonthRecordViewModel";
    }
  }
}
