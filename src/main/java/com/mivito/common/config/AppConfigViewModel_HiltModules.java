/*
 * Registers AppConfigViewModel for ViewModel lookup: KeyModule adds its class name to a string set
 * and BindsModule maps that same name to the instance.
 */
package com.mivito.common.config;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppConfigViewModel_HiltModules {
  private AppConfigViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string KeyModule provides, character for character, or lookup by
     * name fails.
     */
    @Binds
    @IntoMap
    @StringKey("com.mivito.common.config.AppConfigViewModel")
    public abstract ViewModel binds(AppConfigViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static java.lang.String provide() {
      return "com.mivito.common.config.AppConfigViewModel";
    }
  }
}
