/*
 * Declares the single member-injection method a component implements for HallFragment.
 */
package com.mivito.biz_community.hallfame.hall;

public interface HallFragment_GeneratedInjector {
  void injectHallFragment(HallFragment _fragment);
}
