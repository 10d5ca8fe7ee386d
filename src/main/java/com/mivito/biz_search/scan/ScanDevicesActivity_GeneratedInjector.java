/*
 * Declares the hook that injects dependencies into a ScanDevicesActivity instance.
 */
package com.mivito.biz_search.scan;

public interface ScanDevicesActivity_GeneratedInjector {
  void injectScanDevicesActivity(ScanDevicesActivity scanDevicesActivity);
}
