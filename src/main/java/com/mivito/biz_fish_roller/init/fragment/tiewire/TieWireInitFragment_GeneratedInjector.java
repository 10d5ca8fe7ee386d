/*
 * Declares the single method that injects dependencies into a given TieWireInitFragment.
 */
package com.mivito.biz_fish_roller.init.fragment.tiewire;

public interface TieWireInitFragment_GeneratedInjector {
  void injectTieWireInitFragment(TieWireInitFragment fragment);
}
