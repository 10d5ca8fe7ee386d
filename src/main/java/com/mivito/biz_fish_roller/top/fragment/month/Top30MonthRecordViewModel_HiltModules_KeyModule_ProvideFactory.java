/*
 * Supplies the month ViewModel's key string to Dagger. create() returns one shared instance kept
 * in a lazily loaded holder class. get() and provide() both return KeyModule's string, which
 * checkNotNullFromProvides rejects if it is null.
 */
package com.mivito.biz_fish_roller.top.fragment.month;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Top30MonthRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static Top30MonthRecordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(Top30MonthRecordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final Top30MonthRecordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Top30MonthRecordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
