/*
 * Hands out the RollerOperateViewModel key string through one shared factory; get() and the static
 * provide both check KeyModule's value for null.
 */
package com.mivito.biz_fish_roller.ble;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RollerOperateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RollerOperateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RollerOperateViewModel_HiltModules.KeyModule.provide());
  }

  // Built on the first call to create() through class initialization, so every caller shares the
  // same instance.
  private static final class InstanceHolder {
    private static final RollerOperateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RollerOperateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
