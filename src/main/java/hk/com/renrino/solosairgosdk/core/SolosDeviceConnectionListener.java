package hk.com.renrino.solosairgosdk.core;

import android.bluetooth.BluetoothDevice;

/**
 * SolosDeviceConnectionListener provides callback interfaces that notifies class implements
 * this interface when Solos devices has been discovered, connected and disconnected.
 */
public interface SolosDeviceConnectionListener {

    /**
     * Callback method that notifies when Solos device on close proximity is discovered.
     *
     * @param device Bluetooth device discovered
     */
    void onSolosDiscovered(BluetoothDevice device);

    /**
     * Callback method that notifies when Solos device is connected.
     *
     * @param device Bluetooth device connected
     */
    void onSolosConnected(BluetoothDevice device);

    /**
     * Callback method that notifies when connection to Solos device failed.
     */
    void onSolosConnectFailed();

    /**
     * Callback method that notifies when Solos device is disconnected.
     *
     * @param device Bluetooth device disconnected
     */
    void onSolosDisconnected(BluetoothDevice device);

}
