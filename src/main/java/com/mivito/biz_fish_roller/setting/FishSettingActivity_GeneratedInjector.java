/*
 * Declares the single method that injects dependencies into a given FishSettingActivity.
 */
package com.mivito.biz_fish_roller.setting;

public interface FishSettingActivity_GeneratedInjector {
  void injectFishSettingActivity(FishSettingActivity activity);
}
