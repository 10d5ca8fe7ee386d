/*
 * Declares the single hook that injects members into a SpotLocationActivity.
 */
package com.mivito.biz_spot.detail;

public interface SpotLocationActivity_GeneratedInjector {
  void injectSpotLocationActivity(SpotLocationActivity spotLocationActivity);
}
