/*
 * Stand-in for FastBle (com.clj.fastble): a notify subscription and the values it delivers, on the
 * main thread.
 */
package com.clj.fastble.callback;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

/**
 * FastBle's onCharacteristicChanged takes only the data, with no device.
 */
public abstract class BleNotifyCallback {

    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BleException exception);

    /** A value the device notified on the subscribed characteristic. */
    public abstract void onCharacteristicChanged(BleDevice device, byte[] data);
}
