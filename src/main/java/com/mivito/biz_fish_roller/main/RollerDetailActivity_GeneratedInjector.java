/*
 * Declares the single method that injects dependencies into a given RollerDetailActivity.
 */
package com.mivito.biz_fish_roller.main;

public interface RollerDetailActivity_GeneratedInjector {
  void injectRollerDetailActivity(RollerDetailActivity activity);
}
