/*
 * Registers PeopleRViewModel with Hilt: BindsModule puts it in a string-keyed ViewModel map, and
 * KeyModule contributes the identical class-name string to a string set.
 */
package com.mivito.biz_community.people;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PeopleRViewModel_HiltModules {
  private PeopleRViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mivito.biz_community.people.PeopleRViewModel")
    public abstract ViewModel binds(PeopleRViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey on BindsModule.binds, so the set entry and the map key name the
      // same view model.
      return "com.mivito.biz_community.people.PeopleRViewModel";
    }
  }
}
