/*
 * Declares the single method that injects dependencies into a given Top30RecordDetailActivity.
 */
package com.mivito.biz_fish_roller.top;

public interface Top30RecordDetailActivity_GeneratedInjector {
  void injectTop30RecordDetailActivity(Top30RecordDetailActivity top30RecordDetailActivity);
}
