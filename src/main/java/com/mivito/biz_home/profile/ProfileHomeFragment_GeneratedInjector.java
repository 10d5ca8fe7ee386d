/*
 * Declares one method taking a ProfileHomeFragment, through which a component injects that
 * fragment.
 */
package com.mivito.biz_home.profile;

public interface ProfileHomeFragment_GeneratedInjector {
  void injectProfileHomeFragment(ProfileHomeFragment profileHomeFragment);
}
