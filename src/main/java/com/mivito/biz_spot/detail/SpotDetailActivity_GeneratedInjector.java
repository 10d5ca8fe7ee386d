/*
 * Declares the single hook that injects members into a SpotDetailActivity.
 */
package com.mivito.biz_spot.detail;

public interface SpotDetailActivity_GeneratedInjector {
  void injectSpotDetailActivity(SpotDetailActivity spotDetailActivity);
}
