/*
 * Serves the EquipmentViewModel key string as a Dagger Factory; get() delegates to
 * KeyModule.provide(), and checkNotNullFromProvides rejects a null result.
 */
package com.mivito.biz_community.equipment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EquipmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EquipmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EquipmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the one shared instance is built when create() first touches this class, and JVM
   * class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final EquipmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EquipmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
