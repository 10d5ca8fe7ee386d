/*
 * Declares the hook through which the graph injects FishGlassDetailActivity's members.
 */
package com.mivito.biz_fish_glass;

public interface FishGlassDetailActivity_GeneratedInjector {
  void injectFishGlassDetailActivity(FishGlassDetailActivity fishGlassDetailActivity);
}
