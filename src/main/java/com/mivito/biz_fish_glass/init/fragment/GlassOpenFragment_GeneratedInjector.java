/*
 * Declares one method that takes a GlassOpenFragment, returning nothing.
 */
package com.mivito.biz_fish_glass.init.fragment;

public interface GlassOpenFragment_GeneratedInjector {
  void injectGlassOpenFragment(GlassOpenFragment glassOpenFragment);
}
