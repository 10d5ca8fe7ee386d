/*
 * Declares the single method that injects dependencies into a given FishRollerInitActivity.
 */
package com.mivito.biz_fish_roller.init;

public interface FishRollerInitActivity_GeneratedInjector {
  void injectFishRollerInitActivity(FishRollerInitActivity activity);
}
