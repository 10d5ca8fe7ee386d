/*
 * Declares the hook through which the graph injects GlassLinkLossTipActivity's members.
 */
package com.mivito.biz_fish_glass;

public interface GlassLinkLossTipActivity_GeneratedInjector {
  void injectGlassLinkLossTipActivity(GlassLinkLossTipActivity glassLinkLossTipActivity);
}
