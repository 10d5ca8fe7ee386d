/*
 * Hilt modules that register SkillViewModel by its full class name. BindsModule adds the view
 * model to a string-keyed ViewModel map, and KeyModule contributes the same name to a set of
 * strings.
 */
package com.mivito.biz_community.skill;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SkillViewModel_HiltModules {
  private SkillViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key has to match the string from KeyModule.provide, or the key set and the map would
     * list different names.
     */
    @Binds
    @IntoMap
    @StringKey("com.mivito.biz_community.skill.SkillViewModel")
    public abstract ViewModel binds(SkillViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.mivito.biz_community.skill.SkillViewModel";
    }
  }
}
