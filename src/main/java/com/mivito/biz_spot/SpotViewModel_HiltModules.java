/*
 * Enters SpotViewModel into Dagger multibindings. BindsModule maps it as a ViewModel keyed by its
 * class name, and KeyModule adds the same name to a string set. Changing one key without the other
 * would leave the two out of step.
 */
package com.mivito.biz_spot;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SpotViewModel_HiltModules {
  private SpotViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mivito.biz_spot.SpotViewModel")
    public abstract ViewModel binds(SpotViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mivito.biz_spot.SpotViewModel";
    }
  }
}
