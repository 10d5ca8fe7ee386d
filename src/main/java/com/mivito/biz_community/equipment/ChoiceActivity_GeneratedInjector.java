/*
 * Declares the single member-injection method a component implements for ChoiceActivity.
 */
package com.mivito.biz_community.equipment;

public interface ChoiceActivity_GeneratedInjector {
  void injectChoiceActivity(ChoiceActivity choiceActivity);
}
