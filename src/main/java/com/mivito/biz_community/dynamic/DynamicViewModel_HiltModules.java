/*
 * Registers DynamicViewModel with the dependency graph in two ways. BindsModule adds it to a map
 * of ViewModel bindings under its fully qualified class name, and KeyModule adds that same name
 * string to a set of keys.
 */
package com.mivito.biz_community.dynamic;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DynamicViewModel_HiltModules {
  private DynamicViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mivito.biz_community.dynamic.DynamicViewModel")
    public abstract ViewModel binds(DynamicViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mivito.biz_community.dynamic.DynamicViewModel";
    }
  }
}
