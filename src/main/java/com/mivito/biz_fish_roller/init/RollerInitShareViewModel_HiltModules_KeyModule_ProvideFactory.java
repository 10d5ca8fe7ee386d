/*
 * Exposes KeyModule.provide as a Dagger Factory of String, so RollerInitShareViewModel's full
 * class name can be added to the key set. The factory keeps no fields, so one shared instance is
 * handed out.
 */
package com.mivito.biz_fish_roller.init;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RollerInitShareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RollerInitShareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null from the provides method. The method returns a fixed
    // literal, so this check never fails here.
    return Preconditions.checkNotNullFromProvides(RollerInitShareViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RollerInitShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RollerInitShareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
