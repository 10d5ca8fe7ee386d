/*
 * Declares the single method that injects dependencies into a given RodWireModifyFragment.
 */
package com.mivito.biz_fish_roller.setting.params.fragment;

public interface RodWireModifyFragment_GeneratedInjector {
  void injectRodWireModifyFragment(RodWireModifyFragment rodWireModifyFragment);
}
