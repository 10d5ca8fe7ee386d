/*
 * Declares the single member-injection method a component implements for HallFameActivity.
 */
package com.mivito.biz_community.hallfame;

public interface HallFameActivity_GeneratedInjector {
  void injectHallFameActivity(HallFameActivity hallFameActivity);
}
