/*
 * Registers MyLuraViewModel with Hilt's view-model lookup. BindsModule puts the instance into a
 * map under its class-name string, and KeyModule adds the same string to a set of keys.
 */
package com.mivito.biz_user.lura;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyLuraViewModel_HiltModules {
  private MyLuraViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mivito.biz_user.lura.MyLuraViewModel")
    public abstract ViewModel binds(MyLuraViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must match the @StringKey above, or lookups by this key would not find the bound view
      // model.
      return "com.mivito.biz_user.lura.MyLuraViewModel";
    }
  }
}
