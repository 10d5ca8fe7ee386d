/*
 * Hands out the RollerBleViewModel key string through one shared factory; get() and the static
 * provide both read KeyModule.provide and fail on null.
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
public final class RollerBleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RollerBleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RollerBleViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialized on first access from create(), so the instance is built once,
  // lazily, under the JVM's class-initialization guarantees.
  private static final class InstanceHolder {
    private static final RollerBleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RollerBleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
