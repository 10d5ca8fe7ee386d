/*
 * Declares the single member-injection method a component implements for IntroductionActivity.
 */
package com.mivito.biz_community.people;

public interface IntroductionActivity_GeneratedInjector {
  void injectIntroductionActivity(IntroductionActivity introductionActivity);
}
