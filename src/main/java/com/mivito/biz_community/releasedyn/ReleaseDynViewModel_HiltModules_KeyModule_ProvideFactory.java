/*
 * Exposes the ReleaseDynViewModel key string as a Dagger Factory. One shared instance serves every
 * caller, because the factory holds no state.
 */
package com.mivito.biz_community.releasedyn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReleaseDynViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ReleaseDynViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide ever returns null, rather than letting
    // null into the key set.
    return Preconditions.checkNotNullFromProvides(ReleaseDynViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built only when create() first touches this holder, which relies on the JVM's
   * class-initialisation guarantee.
   */
  private static final class InstanceHolder {
    private static final ReleaseDynViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReleaseDynViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
