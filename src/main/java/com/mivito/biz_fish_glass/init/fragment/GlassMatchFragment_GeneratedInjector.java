/*
 * Declares one method that takes a GlassMatchFragment, returning nothing.
 */
package com.mivito.biz_fish_glass.init.fragment;

public interface GlassMatchFragment_GeneratedInjector {
  void injectGlassMatchFragment(GlassMatchFragment glassMatchFragment);
}
