/*
 * Declares the hook that injects dependencies into a SpotAddActivity instance.
 */
package com.mivito.biz_spot;

public interface SpotAddActivity_GeneratedInjector {
  void injectSpotAddActivity(SpotAddActivity spotAddActivity);
}
