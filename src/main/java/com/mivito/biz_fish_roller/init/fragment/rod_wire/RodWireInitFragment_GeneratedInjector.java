/*
 * Declares the single method that injects dependencies into a given RodWireInitFragment.
 */
package com.mivito.biz_fish_roller.init.fragment.rod_wire;

public interface RodWireInitFragment_GeneratedInjector {
  void injectRodWireInitFragment(RodWireInitFragment fragment);
}
