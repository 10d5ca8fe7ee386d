/*
 * Declares the single member-injection method a component implements for PeriodsActivity.
 */
package com.mivito.biz_community.people;

public interface PeriodsActivity_GeneratedInjector {
  void injectPeriodsActivity(PeriodsActivity periodsActivity);
}
