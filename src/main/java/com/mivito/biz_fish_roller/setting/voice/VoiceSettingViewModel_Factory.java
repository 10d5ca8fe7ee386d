/*
 * Builds a VoiceSettingViewModel for Dagger on each get(), passing it the AppConfigRepository that
 * the stored provider yields at that moment.
 */
package com.mivito.biz_fish_roller.setting.voice;

import com.mivito.common.config.AppConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoiceSettingViewModel_Factory implements Factory<VoiceSettingViewModel> {
  /**
   * get() queries this provider on every call, so the repository's scoping decides whether view
   * models share one instance.
   */
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public VoiceSettingViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public VoiceSettingViewModel get() {
    return newInstance(appConfigRepositoryProvider.get());
  }

  public static VoiceSettingViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new VoiceSettingViewModel_Factory(appConfigRepositoryProvider);
  }

  /**
   * Builds the view model directly from a repository the caller already holds, without going
   * through any provider.
   */
  public static VoiceSettingViewModel newInstance(AppConfigRepository appConfigRepository) {
    return new VoiceSettingViewModel(appConfigRepository);
  }
}
