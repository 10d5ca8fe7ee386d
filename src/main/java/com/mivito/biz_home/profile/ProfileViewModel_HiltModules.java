/*
 * Registers ProfileViewModel with Hilt. BindsModule puts the view model into a ViewModel map keyed
 * by its fully qualified class name, and KeyModule contributes that same name to a string set.
 */
package com.mivito.biz_home.profile;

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

    /**
     * This binding's string key and the value KeyModule.provide returns are the same text, so a
     * rename or move has to update both.
     */
    @Binds
    @IntoMap
    @StringKey("com.mivito.biz_home.profile.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static java.lang.String provide() {
      return "com.mivito.biz_home.profile.ProfileViewModel";
    }
  }
}
