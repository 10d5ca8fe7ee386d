/*
 * Serves the AppConfigViewModel key string from KeyModule.provide as a Factory, through one shared
 * instance.
 */
package com.mivito.common.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppConfigViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppConfigViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if provide returns null.
    return Preconditions.checkNotNullFromProvides(AppConfigViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Built the first time create reaches InstanceHolder, so class loading makes it lazy and single.
   */
  private static final class InstanceHolder {
    private static final AppConfigViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppConfigViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
