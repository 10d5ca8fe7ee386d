/*
 * Supplies RollerModifyParamShareViewModel to Dagger through a stateless factory. get() and
 * newInstance() each build a fresh view model with no arguments, and create() returns one shared
 * factory.
 */
package com.mivito.biz_fish_roller.setting.params;

import dagger.internal.Factory;

public final class RollerModifyParamShareViewModel_Factory implements Factory<RollerModifyParamShareViewModel> {
  @Override
  public RollerModifyParamShareViewModel get() {
    return newInstance();
  }

  public static RollerModifyParamShareViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RollerModifyParamShareViewModel newInstance() {
    return new RollerModifyParamShareViewModel();
  }

  /**
   * The JVM builds this shared factory lazily, the first time create() touches this holder class.
   */
  private static final class InstanceHolder {
    private static final RollerModifyParamShareViewModel_Factory INSTANCE = new RollerModifyParamShareViewModel_Factory();
  }
}
