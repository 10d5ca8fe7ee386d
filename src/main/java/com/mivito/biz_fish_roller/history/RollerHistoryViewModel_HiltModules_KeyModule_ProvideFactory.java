/*
 * Wraps the RollerHistoryViewModel key string from RollerHistoryViewModel_HiltModules.KeyModule in
 * a stateless Factory<String>, so create hands back one shared, lazily built instance.
 */
package com.mivito.biz_fish_roller.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RollerHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RollerHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null key with a NullPointerException; KeyModule.provide returns a fixed string
    // literal.
    return Preconditions.checkNotNullFromProvides(RollerHistoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RollerHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RollerHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
