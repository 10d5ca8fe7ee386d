/*
 * Registers IntroductionModel with Hilt: BindsModule adds it to a string-keyed ViewModel map, and
 * KeyModule adds the same class-name string to a string set.
 */
package com.mivito.biz_community.people;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IntroductionModel_HiltModules {
  private IntroductionModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mivito.biz_community.people.IntroductionModel")
    public abstract ViewModel binds(IntroductionModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey on BindsModule.binds exactly, or the set entry points at a key
      // missing from the map.
      return "com.mivito.biz_community.people.IntroductionModel";
    }
  }
}
