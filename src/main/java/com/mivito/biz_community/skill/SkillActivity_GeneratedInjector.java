/*
 * Declares the hook through which the dependency graph injects SkillActivity's members.
 */
package com.mivito.biz_community.skill;

public interface SkillActivity_GeneratedInjector {
  void injectSkillActivity(SkillActivity skillActivity);
}
