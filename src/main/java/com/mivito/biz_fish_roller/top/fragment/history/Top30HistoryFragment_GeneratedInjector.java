/*
 * Declares the single method that injects dependencies into a given Top30HistoryFragment.
 */
package com.mivito.biz_fish_roller.top.fragment.history;

public interface Top30HistoryFragment_GeneratedInjector {
  void injectTop30HistoryFragment(Top30HistoryFragment top30HistoryFragment);
}
