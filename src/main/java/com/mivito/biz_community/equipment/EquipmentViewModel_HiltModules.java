/*
 * Registers EquipmentViewModel with Hilt through two multibindings: BindsModule adds the instance
 * to a string-keyed ViewModel map, and KeyModule adds the same class-name string to a string set.
 */
package com.mivito.biz_community.equipment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EquipmentViewModel_HiltModules {
  private EquipmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.mivito.biz_community.equipment.EquipmentViewModel")
    public abstract ViewModel binds(EquipmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the @StringKey on BindsModule.binds exactly, or the set entry names
      // a key that is absent from the map.
      return "com.mivito.biz_community.equipment.EquipmentViewModel";
    }
  }
}
