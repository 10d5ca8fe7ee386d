/*
 * Declares the hook through which the graph injects FishGlassSettingActivity's members.
 */
package com.mivito.biz_fish_glass;

public interface FishGlassSettingActivity_GeneratedInjector {
  void injectFishGlassSettingActivity(FishGlassSettingActivity fishGlassSettingActivity);
}
