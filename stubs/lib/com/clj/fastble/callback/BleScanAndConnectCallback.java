/*
 * Stand-in for FastBle (com.clj.fastble): a scan for one device followed by a connect to it.
 */
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

public abstract class BleScanAndConnectCallback extends BleGattCallback {

    public abstract void onScanStarted(boolean success);

    public abstract void onScanning(BleDevice bleDevice);

    /** The device found, or null when none matched the scan rule before the timeout. */
    public abstract void onScanFinished(BleDevice scanResult);
}
