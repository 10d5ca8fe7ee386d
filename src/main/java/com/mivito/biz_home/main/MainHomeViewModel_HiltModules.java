/*
 * Registers MainHomeViewModel with Hilt through two Dagger modules. BindsModule puts the view
 * model into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that
 * same name to a set of strings.
 */
package com.mivito.biz_home.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainHomeViewModel_HiltModules {
  /**
   * The private constructor leaves the outer class as a holder for the nested modules only.
   */
  private MainHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here is the same text KeyModule.provide returns, so keep the two equal if the
     * class is renamed or moved.
     */
    @Binds
    @IntoMap
    @StringKey("com.mivito.biz_home.main.MainHomeViewModel")
    public abstract ViewModel binds(MainHomeViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static java.lang.String provide() {
      return "com.mivito.biz_home.main.MainHomeViewModel";
    }
  }
}
