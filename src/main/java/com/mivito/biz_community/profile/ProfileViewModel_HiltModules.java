/*
 * Registers ProfileViewModel with Hilt. BindsModule puts it into a ViewModel map under its full
 * class name, and KeyModule adds that same name to a string set.
 */
package com.mivito.biz_community.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mivito.biz_community.profile.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the StringKey on binds, or the set entry and the map entry stop
      // matching.
      return "com.mivito.biz_community.profile.ProfileViewModel";
    }
  }
}
