/*
 * Declares one method that takes a FishGlassInitActivity, returning nothing.
 */
package com.mivito.biz_fish_glass.init;

public interface FishGlassInitActivity_GeneratedInjector {
  void injectFishGlassInitActivity(FishGlassInitActivity fishGlassInitActivity);
}
