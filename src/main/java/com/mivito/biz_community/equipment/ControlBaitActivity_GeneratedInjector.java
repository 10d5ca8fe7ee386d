/*
 * Declares the single member-injection method a component implements for ControlBaitActivity.
 */
package com.mivito.biz_community.equipment;

public interface ControlBaitActivity_GeneratedInjector {
  void injectControlBaitActivity(ControlBaitActivity controlBaitActivity);
}
