/*
 * Registers BlueViewModel for ViewModel lookup: KeyModule adds its class name to a string set and
 * BindsModule maps that same name to the instance.
 */
package com.mivito.common.blue;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BlueViewModel_HiltModules {
  private BlueViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule provides, or the two entries will not line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.mivito.common.blue.BlueViewModel")
    public abstract ViewModel binds(BlueViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mivito.common.blue.BlueViewModel";
    }
  }
}
