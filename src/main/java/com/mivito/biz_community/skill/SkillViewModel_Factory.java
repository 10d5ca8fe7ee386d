/*
 * Dagger factory that produces SkillViewModel objects, each supplied with a SkillRepository pulled
 * from a provider.
 */
package com.mivito.biz_community.skill;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkillViewModel_Factory implements Factory<SkillViewModel> {
  private final Provider<SkillRepository> skillRepositoryProvider;

  public SkillViewModel_Factory(Provider<SkillRepository> skillRepositoryProvider) {
    this.skillRepositoryProvider = skillRepositoryProvider;
  }

  @Override
  public SkillViewModel get() {
    // Each get() fetches a repository and builds a new view model, so sharing of view models is
    // not decided by this factory.
    return newInstance(skillRepositoryProvider.get());
  }

  public static SkillViewModel_Factory create(Provider<SkillRepository> skillRepositoryProvider) {
    return new SkillViewModel_Factory(skillRepositoryProvider);
  }

  /**
   * Static constructor path that needs no factory instance.
   */
  public static SkillViewModel newInstance(SkillRepository skillRepository) {
    return new SkillViewModel(skillRepository);
  }
}
