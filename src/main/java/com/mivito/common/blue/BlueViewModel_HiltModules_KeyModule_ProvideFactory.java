/*
 * Serves the BlueViewModel key string from KeyModule.provide as a Factory, through one shared
 * instance.
 */
package com.mivito.common.blue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BlueViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BlueViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if provide returns null.
    return Preconditions.checkNotNullFromProvides(BlueViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Created when create first touches InstanceHolder, so class loading makes it lazy and single.
   */
  private static final class InstanceHolder {
    private static final BlueViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BlueViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
