/*
 * Declares the single method that injects dependencies into a given RollerAliasInitFragment.
 */
package com.mivito.biz_fish_roller.init.fragment.alias;

public interface RollerAliasInitFragment_GeneratedInjector {
  void injectRollerAliasInitFragment(RollerAliasInitFragment fragment);
}
