/*
 * Declares one method that takes a GlassGuideFragment, returning nothing.
 */
package com.mivito.biz_fish_glass.init.fragment;

public interface GlassGuideFragment_GeneratedInjector {
  void injectGlassGuideFragment(GlassGuideFragment glassGuideFragment);
}
