/*
 * Supplies the DynamicViewModel key string from KeyModule, null-checked on each get. create always
 * returns one shared instance held in a nested holder class, which is initialised on first use of
 * create.
 */
package com.mivito.biz_community.dynamic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DynamicViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DynamicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DynamicViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DynamicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DynamicViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
