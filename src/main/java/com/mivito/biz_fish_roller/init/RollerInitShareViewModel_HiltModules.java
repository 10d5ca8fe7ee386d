/*
 * Registers RollerInitShareViewModel in two halves that work together. BindsModule adds the
 * instance to a map of ViewModel bindings keyed by the class's full name, and KeyModule adds that
 * same name to a set of strings.
 */
package com.mivito.biz_fish_roller.init;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RollerInitShareViewModel_HiltModules {
  private RollerInitShareViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mivito.biz_fish_roller.init.RollerInitShareViewModel")
    public abstract ViewModel binds(RollerInitShareViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mivito.biz_fish_roller.init.RollerInitShareViewModel";
    }
  }
}
