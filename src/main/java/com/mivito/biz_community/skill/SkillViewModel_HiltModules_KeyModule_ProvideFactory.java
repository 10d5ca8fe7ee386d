/*
 * Exposes the key string from SkillViewModel's KeyModule as a Dagger Factory. The factory has no
 * state, so create returns one shared instance that is held in a holder class.
 */
package com.mivito.biz_community.skill;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SkillViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SkillViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception at injection time if the module returns null, so null never enters
    // the key set.
    return Preconditions.checkNotNullFromProvides(SkillViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM loads this class on the first create() call, which initializes INSTANCE lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final SkillViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SkillViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
