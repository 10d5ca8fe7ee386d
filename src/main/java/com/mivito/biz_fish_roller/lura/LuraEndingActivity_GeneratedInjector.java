/*
 * Declares the single method that injects dependencies into a given LuraEndingActivity.
 */
package com.mivito.biz_fish_roller.lura;

public interface LuraEndingActivity_GeneratedInjector {
  void injectLuraEndingActivity(LuraEndingActivity activity);
}
