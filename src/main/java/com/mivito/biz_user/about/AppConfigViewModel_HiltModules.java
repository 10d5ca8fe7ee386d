/*
 * Makes AppConfigViewModel known to Hilt. BindsModule places it in the ViewModel map under its
 * fully qualified class name, and KeyModule adds that same name to a string set. Private
 * constructors keep the outer holder and both modules from being instantiated.
 */
package com.mivito.biz_user.about;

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

    @Binds
    @IntoMap
    @StringKey("com.mivito.biz_user.about.AppConfigViewModel")
    public abstract ViewModel binds(AppConfigViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mivito.biz_user.about.AppConfigViewModel";
    }
  }
}
