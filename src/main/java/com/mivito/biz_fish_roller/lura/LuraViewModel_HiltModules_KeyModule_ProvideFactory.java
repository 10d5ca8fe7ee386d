/*
 * Turns KeyModule.provide into a Dagger Factory of String, which adds LuraViewModel's full class
 * name to the key set. The factory holds no fields, so a single shared instance is reused.
 */
package com.mivito.biz_fish_roller.lura;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LuraViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LuraViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The provides method returns a constant literal, so this null check never throws.
    return Preconditions.checkNotNullFromProvides(LuraViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LuraViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LuraViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
