/*
 * Declares the single method that injects dependencies into a given RollerParamModifyActivity.
 */
package com.mivito.biz_fish_roller.setting.params;

public interface RollerParamModifyActivity_GeneratedInjector {
  void injectRollerParamModifyActivity(RollerParamModifyActivity rollerParamModifyActivity);
}
