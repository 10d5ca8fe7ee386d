/*
 * Declares the single member-injection method a component implements for this package's
 * RuleActivity.
 */
package com.mivito.biz_community.people;

public interface RuleActivity_GeneratedInjector {
  void injectRuleActivity(RuleActivity ruleActivity);
}
