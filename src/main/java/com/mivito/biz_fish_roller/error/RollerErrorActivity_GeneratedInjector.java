/*
 * Declares the single hook through which a RollerErrorActivity receives its injected members.
 */
package com.mivito.biz_fish_roller.error;

public interface RollerErrorActivity_GeneratedInjector {
  void injectRollerErrorActivity(RollerErrorActivity rollerErrorActivity);
}
