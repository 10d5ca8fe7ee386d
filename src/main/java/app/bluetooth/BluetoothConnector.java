package app.bluetooth;

/**
 * Ties the Bluetooth layer to the class that owns the adapter (see BluetoothBase.init).
 */
public final class BluetoothConnector {

    /**
     * Implemented by the owner of the adapter.
     */
    public interface BluetoothCallback {
    }

    public final BluetoothCallback callback;

    /**
     * The callback is stored as given; nothing here checks it for null.
     */
    public BluetoothConnector(BluetoothCallback callback) {
        this.callback = callback;
    }
}
