/*
 * Registers MainViewModel with Hilt. BindsModule puts the view model into a ViewModel map under
 * its fully qualified class name, and KeyModule adds that same name to a string set.
 */
package com.mivito.biz_home.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key on this binding must match the text KeyModule.provide returns, so change both
     * together.
     */
    @Binds
    @IntoMap
    @StringKey("com.mivito.biz_home.main.MainViewModel")
    public abstract ViewModel binds(MainViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static java.lang.String provide() {
      return "com.mivito.biz_home.main.MainViewModel";
    }
  }
}
