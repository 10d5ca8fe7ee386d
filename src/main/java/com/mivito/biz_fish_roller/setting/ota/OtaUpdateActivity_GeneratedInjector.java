/*
 * Declares the single method that injects dependencies into a given OtaUpdateActivity.
 */
package com.mivito.biz_fish_roller.setting.ota;

public interface OtaUpdateActivity_GeneratedInjector {
  void injectOtaUpdateActivity(OtaUpdateActivity activity);
}
