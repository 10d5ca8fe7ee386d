/*
 * Registers HallViewModel with Hilt: BindsModule places it in a string-keyed ViewModel map, and
 * KeyModule contributes the matching class-name string to a string set.
 */
package com.mivito.biz_community.hallfame;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HallViewModel_HiltModules {
  private HallViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mivito.biz_community.hallfame.HallViewModel")
    public abstract ViewModel binds(HallViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey on BindsModule.binds, so the set and the map name
      // the same entry.
      return "com.mivito.biz_community.hallfame.HallViewModel";
    }
  }
}
