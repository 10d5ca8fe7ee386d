/*
 * Stand-in for the Solos SDK's GAIA transport service (the base of GAIAGATTBLEService and
 * GAIABREDRService): the real services carry GAIA packets over GATT or RFCOMM to the glasses,
 * which can't be had here. This one carries them to the simulated glasses (SimulatedGlasses) and
 * tells the registered handlers what the SDK's connection class (app.bluetooth.StatusListener)
 * reads: what 0 = connection state (a BluetoothProfile state in obj), 5 = GATT ready, 4 = GAIA
 * ready, 3 = a packet from the glasses (its bytes in obj).
 */
package gaia;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;

import java.util.ArrayList;

public abstract class GaiaService extends Service implements SimulatedGlasses.Link {

    private final ArrayList<Handler> handlers = new ArrayList<>();
    private BluetoothDevice device;
    private int connectionState = BluetoothProfile.STATE_DISCONNECTED;

    public void addHandler(Handler handler) {
        if (!handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    public void removeHandler(Handler handler) {
        handlers.remove(handler);
    }

    /**
     * Connects to the glasses with this address; false when no glasses answer there (off, out
     * of range or another address).
     */
    public boolean connect(String address) {
        SimulatedGlasses glasses = SimulatedGlasses.get();
        if (connectionState != BluetoothProfile.STATE_DISCONNECTED || !glasses.answers(address)) {
            return false;
        }
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        setConnectionState(BluetoothProfile.STATE_CONNECTING);
        glasses.attach(this);
        setConnectionState(BluetoothProfile.STATE_CONNECTED);
        notifyHandlers(5, null);
        notifyHandlers(4, null);
        return true;
    }

    public void disconnect() {
        if (connectionState == BluetoothProfile.STATE_DISCONNECTED) {
            return;
        }
        setConnectionState(BluetoothProfile.STATE_DISCONNECTING);
        SimulatedGlasses.get().detach(this);
        setConnectionState(BluetoothProfile.STATE_DISCONNECTED);
    }

    /** Forgets the device of the last connection. */
    public void release() {
        if (connectionState == BluetoothProfile.STATE_DISCONNECTED) {
            device = null;
        }
    }

    /** Drops the link without telling the handlers (the adapter went off). */
    public void reset() {
        SimulatedGlasses.get().detach(this);
        connectionState = BluetoothProfile.STATE_DISCONNECTED;
        device = null;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public int getConnectionState() {
        return connectionState;
    }

    /** Sends one GAIA packet to the glasses; false while not connected. */
    public boolean sendRawData(byte[] data) {
        if (connectionState != BluetoothProfile.STATE_CONNECTED) {
            return false;
        }
        SimulatedGlasses.get().receive(data);
        return true;
    }

    @Override
    public void onGlassesData(byte[] packet) {
        notifyHandlers(3, packet);
    }

    @Override
    public void onGlassesGone() {
        setConnectionState(BluetoothProfile.STATE_DISCONNECTED);
    }

    private void setConnectionState(int state) {
        connectionState = state;
        notifyHandlers(0, state);
    }

    private void notifyHandlers(int what, Object obj) {
        for (Handler handler : new ArrayList<>(handlers)) {
            handler.obtainMessage(what, obj).sendToTarget();
        }
    }
}
