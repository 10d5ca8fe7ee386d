/*
 * Base for Bluetooth components: init() takes the adapter from the system BluetoothManager and
 * creates a BluetoothConnector with this object as its callback, so isEnabled() is only meaningful
 * after init().
 */
package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

public abstract class BluetoothBase implements BluetoothConnector.BluetoothCallback {
    public BluetoothAdapter adapter;
    // 获取蓝牙适配器
    public final void init(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = manager.getAdapter();
        new BluetoothConnector(this);
    }
    // 判断蓝牙是否启用
    public final boolean isEnabled() {
        // False before init() has run, because adapter is still null then.
        return adapter != null && adapter.isEnabled();
    }
}
