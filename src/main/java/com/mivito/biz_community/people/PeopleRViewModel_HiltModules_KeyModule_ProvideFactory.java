/*
 * Serves the PeopleRViewModel key string as a Dagger Factory; get() delegates to
 * KeyModule.provide(), and checkNotNullFromProvides throws on a null result.
 */
package com.mivito.biz_community.people;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PeopleRViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PeopleRViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PeopleRViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the shared instance is created when create() first loads this class, and class
   * initialization keeps that thread-safe.
   */
  private static final class InstanceHolder {
    private static final PeopleRViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PeopleRViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
