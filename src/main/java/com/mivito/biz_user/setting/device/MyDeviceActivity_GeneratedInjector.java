/*
 * Declares the hook through which the dependency graph injects a MyDeviceActivity.
 */
package com.mivito.biz_user.setting.device;

public interface MyDeviceActivity_GeneratedInjector {
  void injectMyDeviceActivity(MyDeviceActivity myDeviceActivity);
}
