/*
 * Declares the single method that injects dependencies into a given RollerSettingActivity.
 */
package com.mivito.biz_fish_roller.setting;

public interface RollerSettingActivity_GeneratedInjector {
  void injectRollerSettingActivity(RollerSettingActivity activity);
}
