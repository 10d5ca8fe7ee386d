/*
 * Declares the single member-injection method a component implements for NewAddActivity.
 */
package com.mivito.biz_community.equipment;

public interface NewAddActivity_GeneratedInjector {
  void injectNewAddActivity(NewAddActivity newAddActivity);
}
