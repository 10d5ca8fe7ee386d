/*
 * Declares the single member-injection method a component implements for RuleActivity.
 */
package com.mivito.biz_community.hallfame;

public interface RuleActivity_GeneratedInjector {
  void injectRuleActivity(RuleActivity ruleActivity);
}
