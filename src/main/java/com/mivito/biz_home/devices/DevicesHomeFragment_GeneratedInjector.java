/*
 * Declares the entry point that injects a DevicesHomeFragment's dependencies into it.
 */
package com.mivito.biz_home.devices;

public interface DevicesHomeFragment_GeneratedInjector {
  void injectDevicesHomeFragment(DevicesHomeFragment devicesHomeFragment);
}
