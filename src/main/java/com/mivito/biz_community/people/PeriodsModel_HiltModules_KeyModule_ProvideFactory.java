/*
 * Serves the PeriodsModel key string as a Dagger Factory: get() delegates to KeyModule.provide(),
 * and checkNotNullFromProvides rejects a null result.
 */
package com.mivito.biz_community.people;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PeriodsModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PeriodsModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PeriodsModel_HiltModules.KeyModule.provide());
  }

  /**
   * The one shared instance is built lazily on the first create() call; class initialization makes
   * that thread-safe.
   */
  private static final class InstanceHolder {
    private static final PeriodsModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PeriodsModel_HiltModules_KeyModule_ProvideFactory();
  }
}
