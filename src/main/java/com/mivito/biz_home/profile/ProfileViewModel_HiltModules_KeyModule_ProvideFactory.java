/*
 * Exposes ProfileViewModel_HiltModules.KeyModule.provide() as a Factory<String>. get() and the
 * static provide() both return that module value after a not-null check, and create() returns one
 * shared instance held in a lazily loaded holder class.
 */
package com.mivito.biz_home.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ProfileViewModel key string through the Factory interface.
 */
public final class ProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProfileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
