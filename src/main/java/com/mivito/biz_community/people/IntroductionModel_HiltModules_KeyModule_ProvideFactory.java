/*
 * Serves the IntroductionModel key string as a Dagger Factory; get() delegates to
 * KeyModule.provide(), and checkNotNullFromProvides rejects a null result.
 */
package com.mivito.biz_community.people;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IntroductionModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IntroductionModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IntroductionModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the one shared instance is built on the first create() call, and class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final IntroductionModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IntroductionModel_HiltModules_KeyModule_ProvideFactory();
  }
}
