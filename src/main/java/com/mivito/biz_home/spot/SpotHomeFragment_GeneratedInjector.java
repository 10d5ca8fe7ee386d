/*
 * Declares one method taking a SpotHomeFragment, through which a component injects that fragment.
 */
package com.mivito.biz_home.spot;

public interface SpotHomeFragment_GeneratedInjector {
  void injectSpotHomeFragment(SpotHomeFragment spotHomeFragment);
}
