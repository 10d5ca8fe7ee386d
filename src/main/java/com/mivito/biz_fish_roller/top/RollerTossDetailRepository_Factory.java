/*
 * Supplies a new RollerTossDetailRepository with no arguments on each get(), while create()
 * returns one stateless shared factory.
 */
package com.mivito.biz_fish_roller.top;

import dagger.internal.Factory;

public final class RollerTossDetailRepository_Factory implements Factory<RollerTossDetailRepository> {
  @Override
  public RollerTossDetailRepository get() {
    return newInstance();
  }

  public static RollerTossDetailRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RollerTossDetailRepository newInstance() {
    return new RollerTossDetailRepository();
  }

  /**
   * The JVM builds this single factory lazily, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final RollerTossDetailRepository_Factory INSTANCE = new RollerTossDetailRepository_Factory();
  }
}
