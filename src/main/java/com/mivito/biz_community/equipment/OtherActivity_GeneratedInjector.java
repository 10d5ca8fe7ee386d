/*
 * Declares the single member-injection method a component implements for OtherActivity.
 */
package com.mivito.biz_community.equipment;

public interface OtherActivity_GeneratedInjector {
  void injectOtherActivity(OtherActivity otherActivity);
}
