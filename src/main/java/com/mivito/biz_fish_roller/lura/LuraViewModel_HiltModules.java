/*
 * Registers LuraViewModel through two modules. BindsModule adds the instance to the ViewModel map
 * under its full class name, and KeyModule adds the identical name to a string set.
 */
package com.mivito.biz_fish_roller.lura;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LuraViewModel_HiltModules {
  private LuraViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mivito.biz_fish_roller.lura.LuraViewModel")
    public abstract ViewModel binds(LuraViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mivito.biz_fish_roller.lura.LuraViewModel";
    }
  }
}
