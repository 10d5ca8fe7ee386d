/*
 * Supplies RollerInitShareViewModel instances to Dagger. The view model takes no constructor
 * arguments, so the factory holds no state and one shared factory object serves every request.
 */
package com.mivito.biz_fish_roller.init;

import dagger.internal.Factory;

public final class RollerInitShareViewModel_Factory implements Factory<RollerInitShareViewModel> {
  @Override
  public RollerInitShareViewModel get() {
    return newInstance();
  }

  public static RollerInitShareViewModel_Factory create() {
    // Returns the shared factory, created on first use through the holder class. Each get call on
    // it still builds a new view model.
    return InstanceHolder.INSTANCE;
  }

  public static RollerInitShareViewModel newInstance() {
    return new RollerInitShareViewModel();
  }

  private static final class InstanceHolder {
    private static final RollerInitShareViewModel_Factory INSTANCE = new RollerInitShareViewModel_Factory();
  }
}
