/*
 * Stand-in for FastBle (com.clj.fastble): what a plain scan reports, on the main thread.
 */
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback {

    public abstract void onScanStarted(boolean success);

    /** Once per device and scan, the first time it is seen. */
    public abstract void onScanning(BleDevice bleDevice);

    /** Every device seen during the scan, in the order they were first seen. */
    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
