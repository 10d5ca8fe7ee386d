/*
 * Declares the single member-injection method a component implements for BaitListActivity.
 */
package com.mivito.biz_community.equipment;

public interface BaitListActivity_GeneratedInjector {
  void injectBaitListActivity(BaitListActivity baitListActivity);
}
