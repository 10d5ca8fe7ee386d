/*
 * Declares the entry point that injects a FishHomeFragment's dependencies into it.
 */
package com.mivito.biz_home.fish;

public interface FishHomeFragment_GeneratedInjector {
  void injectFishHomeFragment(FishHomeFragment fishHomeFragment);
}
