/*
 * Lets the month fragment's Hilt base fill its injected fields.
 */
package com.mivito.biz_fish_roller.top.fragment.month;

public interface Top30MonthFragment_GeneratedInjector {
  void injectTop30MonthFragment(Top30MonthFragment top30MonthFragment);
}
