/*
 * Hands out the AppConfigViewModel key string from KeyModule.provide and rejects a null result.
 * One shared instance lives in a nested holder, created on the first create call and returned by
 * every later one.
 */
package com.mivito.biz_user.about;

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
    return Preconditions.checkNotNullFromProvides(AppConfigViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AppConfigViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppConfigViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
