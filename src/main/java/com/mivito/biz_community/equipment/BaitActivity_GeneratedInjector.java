/*
 * Declares the single member-injection method a component implements for BaitActivity.
 */
package com.mivito.biz_community.equipment;

public interface BaitActivity_GeneratedInjector {
  void injectBaitActivity(BaitActivity baitActivity);
}
