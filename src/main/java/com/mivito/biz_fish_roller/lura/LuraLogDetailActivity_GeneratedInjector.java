/*
 * Declares the single method that injects dependencies into a given LuraLogDetailActivity.
 */
package com.mivito.biz_fish_roller.lura;

public interface LuraLogDetailActivity_GeneratedInjector {
  void injectLuraLogDetailActivity(LuraLogDetailActivity activity);
}
