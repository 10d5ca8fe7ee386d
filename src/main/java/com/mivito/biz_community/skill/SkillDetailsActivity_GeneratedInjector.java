/*
 * Declares the hook through which the graph injects SkillDetailsActivity's members.
 */
package com.mivito.biz_community.skill;

public interface SkillDetailsActivity_GeneratedInjector {
  void injectSkillDetailsActivity(SkillDetailsActivity skillDetailsActivity);
}
