/*
 * Declares the hook through which the dependency graph injects a SettingActivity.
 */
package com.mivito.biz_user.setting;

public interface SettingActivity_GeneratedInjector {
  void injectSettingActivity(SettingActivity settingActivity);
}
