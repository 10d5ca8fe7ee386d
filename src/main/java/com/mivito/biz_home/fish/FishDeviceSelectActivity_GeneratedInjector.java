/*
 * Declares the entry point that injects a FishDeviceSelectActivity's dependencies into it.
 */
package com.mivito.biz_home.fish;

public interface FishDeviceSelectActivity_GeneratedInjector {
  void injectFishDeviceSelectActivity(FishDeviceSelectActivity fishDeviceSelectActivity);
}
