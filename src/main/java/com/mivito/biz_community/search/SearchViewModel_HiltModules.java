/*
 * Hilt modules that register SearchViewModel under its fully qualified class name. BindsModule
 * places the view model into a string-keyed ViewModel map, and KeyModule adds the same name to a
 * string set.
 */
package com.mivito.biz_community.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string returned by KeyModule.provide so that the map and the key set
     * name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.mivito.biz_community.search.SearchViewModel")
    public abstract ViewModel binds(SearchViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mivito.biz_community.search.SearchViewModel";
    }
  }
}
