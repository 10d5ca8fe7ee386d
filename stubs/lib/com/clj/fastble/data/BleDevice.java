/*
 * Stand-in for FastBle (com.clj.fastble): a Bluetooth LE device as a scan saw it (signal strength,
 * advertising data) or as the app named it by address.
 */
package com.clj.fastble.data;

import android.bluetooth.BluetoothDevice;

public class BleDevice {

    private final BluetoothDevice device;
    private String name;
    private int rssi;
    private byte[] scanRecord;
    private long timestampNanos;

    public BleDevice(BluetoothDevice device) {
        this(device, 0, null, 0L);
    }

    public BleDevice(BluetoothDevice device, int rssi, byte[] scanRecord, long timestampNanos) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
        this.timestampNanos = timestampNanos;
    }

    /** The advertised name; the platform device's own name when none was advertised. */
    public String getName() {
        if (name != null) return name;
        return device == null ? null : device.getName();
    }

    /** Set by the library from what the device advertises. */
    public void setName(String name) {
        this.name = name;
    }

    public String getMac() {
        return device == null ? null : device.getAddress();
    }

    /** Name and address together: one device's key in the library's lists. */
    public String getKey() {
        // With a null device this gives "nullnull"; FastBle gives an empty string.
        return getName() + getMac();
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public byte[] getScanRecord() {
        return scanRecord;
    }

    public void setScanRecord(byte[] scanRecord) {
        this.scanRecord = scanRecord;
    }

    public long getTimestampNanos() {
        return timestampNanos;
    }

    @Override
    public String toString() {
        return "BleDevice{name=" + getName() + ", mac=" + getMac() + ", rssi=" + rssi + "}";
    }
}
