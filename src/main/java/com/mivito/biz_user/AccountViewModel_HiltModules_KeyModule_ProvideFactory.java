package com.mivito.biz_user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the AccountViewModel key string; the factory holds no state, so one shared instance
 * serves all callers.
 */
public final class AccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Same value as the static provide(), so both paths yield one key.
    return provide();
  }

  public static AccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Lazy holder: the single instance is made on first use without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast with a NullPointerException if the module returns null, since a provides method
    // may not yield null.
    return Preconditions.checkNotNullFromProvides(AccountViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
