/*
 * Declares the single hook that injects members into a SpotEditActivity.
 */
package com.mivito.biz_spot.detail;

public interface SpotEditActivity_GeneratedInjector {
  void injectSpotEditActivity(SpotEditActivity spotEditActivity);
}
