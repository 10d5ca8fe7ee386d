/*
 * Declares the single method that injects dependencies into a given RollerOnLineInitFragment.
 */
package com.mivito.biz_fish_roller.init.fragment.online;

public interface RollerOnLineInitFragment_GeneratedInjector {
  void injectRollerOnLineInitFragment(RollerOnLineInitFragment fragment);
}
