/*
 * Declares the hook through which the graph injects GlassMatchSuccessActivity's members.
 */
package com.mivito.biz_fish_glass;

public interface GlassMatchSuccessActivity_GeneratedInjector {
  void injectGlassMatchSuccessActivity(GlassMatchSuccessActivity glassMatchSuccessActivity);
}
