/*
 * Declares one method taking a MainHomeFragment, through which a component injects that fragment.
 */
package com.mivito.biz_home.main;

public interface MainHomeFragment_GeneratedInjector {
  void injectMainHomeFragment(MainHomeFragment mainHomeFragment);
}
