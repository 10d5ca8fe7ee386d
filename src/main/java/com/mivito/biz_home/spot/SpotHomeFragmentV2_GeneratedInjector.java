/*
 * Declares one method taking a SpotHomeFragmentV2, through which a component injects that
 * fragment.
 */
package com.mivito.biz_home.spot;

public interface SpotHomeFragmentV2_GeneratedInjector {
  void injectSpotHomeFragmentV2(SpotHomeFragmentV2 spotHomeFragmentV2);
}
