/*
 * Registers PeriodsModel with Hilt: BindsModule places it in a string-keyed ViewModel map, and
 * KeyModule contributes the same class-name string to a string set.
 */
package com.mivito.biz_community.people;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PeriodsModel_HiltModules {
  private PeriodsModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mivito.biz_community.people.PeriodsModel")
    public abstract ViewModel binds(PeriodsModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey on BindsModule.binds exactly, or the set and the map disagree.
      return "com.mivito.biz_community.people.PeriodsModel";
    }
  }
}
