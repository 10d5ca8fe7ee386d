/*
 * Turns KeyModule's class-name string into a Factory. Because it carries no state, a single lazily
 * built instance serves every create call.
 */
package com.mivito.biz_home.fish;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FishHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FishHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception rather than handing a null key to the set.
    return Preconditions.checkNotNullFromProvides(FishHomeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FishHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FishHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
