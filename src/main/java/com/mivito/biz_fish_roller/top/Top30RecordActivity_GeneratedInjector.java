/*
 * Declares the single method that injects dependencies into a given Top30RecordActivity.
 */
package com.mivito.biz_fish_roller.top;

public interface Top30RecordActivity_GeneratedInjector {
  void injectTop30RecordActivity(Top30RecordActivity top30RecordActivity);
}
