/*
 * Supplies the SpotHomeViewModel key string as a Dagger Factory. get delegates to the static
 * provide, which calls KeyModule.provide and runs the result through checkNotNullFromProvides, so
 * a null from the module fails at once.
 */
package com.mivito.biz_home.spot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpotHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpotHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SpotHomeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The factory keeps no state, so one INSTANCE serves every caller, built when create first loads
   * this holder class.
   */
  private static final class InstanceHolder {
    private static final SpotHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpotHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
