/*
 * Declares the single method that injects dependencies into a given RollerInitFragment.
 */
package com.mivito.biz_fish_roller.init.fragment.init;

public interface RollerInitFragment_GeneratedInjector {
  void injectRollerInitFragment(RollerInitFragment fragment);
}
