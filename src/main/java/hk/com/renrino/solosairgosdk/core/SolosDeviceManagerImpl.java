/*
 * Implements the device manager by forwarding every call to two collaborators built in the
 * constructor: a Bluetooth status listener that holds bonded devices, the GATT service and the
 * target address, and a GAIA controller that holds the compass processor, battery listeners,
 * firmware version and settings requests. Whether a device is connected is always read from the
 * bound service's connection state, and connect, disconnect and the compass methods use that as a
 * guard. Compass start and stop switch the compass processor's mode field and send sensor commands
 * through its controller. Settings setters check ranges and throw before forwarding, while getters
 * forward directly and report back through the supplied callback.
 */
package hk.com.renrino.solosairgosdk.core;

import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.util.Log;

import app.bluetooth.StatusListener;
import ble.packet.GaiaPacketHandler;
import gaia.GaiaService;

import hk.com.renrino.solosairgosdk.core.callback.GetAutoPowerOffCallback;
import hk.com.renrino.solosairgosdk.core.callback.GetAutoPowerOffTimeoutCallback;
import hk.com.renrino.solosairgosdk.core.callback.GetGlassesOffVolumeCallback;
import hk.com.renrino.solosairgosdk.core.callback.GetGlassesOnVolumeCallback;
import hk.com.renrino.solosairgosdk.core.callback.GetLinkLossAlertDurationCallback;
import hk.com.renrino.solosairgosdk.core.callback.GetLinkLossAlertVolumeCallback;
import hk.com.renrino.solosairgosdk.core.callback.GetProductSerialNumCallback;
import hk.com.renrino.solosairgosdk.core.callback.GetTapSensitivityCallback;
import hk.com.renrino.solosairgosdk.core.callback.GetUnplugChargerAutoPowerOnCallback;
import hk.com.renrino.solosairgosdk.core.callback.GetVirtualAssistantInputCallback;
import hk.com.renrino.solosairgosdk.core.callback.SetAutoPowerOffCallback;
import hk.com.renrino.solosairgosdk.core.callback.SetAutoPowerOffTimeoutCallback;
import hk.com.renrino.solosairgosdk.core.callback.SetGlassesOffVolumeCallback;
import hk.com.renrino.solosairgosdk.core.callback.SetGlassesOnVolumeCallback;
import hk.com.renrino.solosairgosdk.core.callback.SetLinkLossAlertDurationCallback;
import hk.com.renrino.solosairgosdk.core.callback.SetLinkLossAlertVolumeCallback;
import hk.com.renrino.solosairgosdk.core.callback.SetTapSensitivityCallback;
import hk.com.renrino.solosairgosdk.core.callback.SetUnplugChargerAutoPowerOnCallback;
import hk.com.renrino.solosairgosdk.core.callback.SetVirtualAssistantInputCallback;

import java.util.ArrayList;
import java.util.UUID;

import protocol.packet.LongPacket;
import protocol.packet.ShortPacket;

/**
 * Package-private and final, so apps reach it only through the SolosDeviceManager interface; both
 * collaborator fields are shared by every method, and nothing here synchronizes access to them or
 * to their listener lists.
 */
final class SolosDeviceManagerImpl implements SolosDeviceManager {
    /**
     * Owns scanning, bonding, the GATT service binding and the connection listener list; set once
     * in the constructor.
     */
    private StatusListener mBtConnector;
    /**
     * Owns GAIA traffic, the compass processor, battery listeners and settings requests; set once
     * in the constructor.
     */
    private SolosGaiaController mGaiaController;
    private String TAG = SolosDeviceManagerImpl.class.getSimpleName();

    /**
     * Wires the two collaborators both ways, so connection events from the status listener reach
     * the controller and the controller can reach the connection; both links must exist before any
     * other method is used.
     */
    public SolosDeviceManagerImpl(Context context) {
        mBtConnector = new StatusListener(context);
        mGaiaController = new SolosGaiaController();
        mBtConnector.setListener(mGaiaController);
        mGaiaController.setStatusListener(mBtConnector);
    }

    /**
     * Scanning here only loads the already bonded devices; this method starts no new discovery of
     * its own.
     */
    public void startScan() {
        if (mBtConnector != null) mBtConnector.loadBondedDevices();
    }

    /**
     * If a device is already connected, the call only logs and returns, with no listener callback.
     * A null deviceAddress throws NullPointerException from getBytes.
     */
    public void connect(String deviceAddress) {
        if (isConnected()) {
            Log.e(TAG, "Solos device is already connected");
            return;
        }

        if (mBtConnector != null) {
            // UUID.nameUUIDFromBytes gives a name-based UUID, so the same address always maps to
            // the same key; disconnect relies on this to compare against connectingAddress.
            String uuid = UUID.nameUUIDFromBytes(deviceAddress.getBytes()).toString();
            // Logs under a fixed tag rather than TAG.
            Log.i("ContentValues", "startConnectByUUID = " + uuid);
            // The connecting device is looked up by that derived key in the bonded-device table
            // filled by startScan, so startScan normally runs before connect.
            mBtConnector.connectingDevice = mBtConnector.bondedDevicesByUuid.get(uuid);
            mBtConnector.connectingAddress = uuid;
            // The service is started first if it is not running yet
            if (mBtConnector.gattService == null) {
                mBtConnector.bindGattService();
            } else {
                mBtConnector.connectToDevice();
            }
        }
    }

    // Compass states: 1 = compass running, 2 = idle, 3 = calibrating
    public void startCompass() {
        // Compass commands are only sent while connected; otherwise the call logs and does
        // nothing.
        if (!isConnected()) {
            Log.e(TAG, "Solos device is not connected");
            return;
        }

        if (mGaiaController != null) {
            CompassProcessor compassManager = mGaiaController.compass;
            // Starting only works from idle; while the compass is running or calibrating, the call
            // does nothing. The raw setting and sensor flags are sent first, then the mode is
            // switched to running.
            if (compassManager.mode == 2) {
                SolosGaiaController controller = compassManager.controller;
                controller.sendRawSetting(100);
                controller.sendSensorFlags(true);
                compassManager.mode = 1;
            }
        }
    }

    public void stopCompass() {
        if (!isConnected()) {
            Log.e(TAG, "Solos device is not connected");
            return;
        }

        if (mGaiaController != null) {
            CompassProcessor compassManager = mGaiaController.compass;
            // Stopping only applies to a running compass; a calibration in progress is left alone
            // and must be ended with stopCompassCalibration.
            if (compassManager.mode == 1) {
                SolosGaiaController controller = compassManager.controller;
                controller.sendRawSetting(0);
                controller.sendSensorFlags(false);
                compassManager.mode = 2;
            }
        }
    }

    public void startCompassCalibration() {
        if (!isConnected()) {
            Log.e(TAG, "Solos device is not connected");
            return;
        }

        if (mGaiaController != null) {
            CompassProcessor compassManager = mGaiaController.compass;
            // Calibration also starts only from idle, using the same sensor commands as
            // startCompass but switching the mode to calibrating.
            if (compassManager.mode == 2) {
                // Clears the sample count so that this calibration does not reuse samples from an
                // earlier run.
                compassManager.calibrationRange.sampleCount = 0;
                SolosGaiaController controller = compassManager.controller;
                controller.sendRawSetting(100);
                controller.sendSensorFlags(true);
                compassManager.mode = 3;
            }
        }
    }

    public void stopCompassCalibration() {
        if (!isConnected()) {
            Log.e(TAG, "Solos device is not connected");
            return;
        }

        // Unlike the other compass methods, there is no mode check here; ending the calibration
        // and any mode change are left to the controller.
        if (mGaiaController != null) mGaiaController.finishCalibration();
    }

    public void stopScan() {
        // Stopping a scan only clears the connector's scanning flag.
        if (mBtConnector != null) mBtConnector.setScanning(false);
    }

    /**
     * Does nothing unless connected, and then only disconnects if the given address hashes to the
     * same UUID as the address last passed to connect; a call with any other address is silently
     * ignored.
     */
    public void disconnect(String deviceAddress) {
        if (!isConnected()) {
            Log.e(TAG, "Solos device is not connected");
            return;
        }

        if (mBtConnector != null) {
            String uuid = UUID.nameUUIDFromBytes(deviceAddress.getBytes()).toString();
            Service service = mBtConnector.gattService;
            // Only the currently targeted device is disconnected
            if (service != null && mBtConnector.connectingAddress != null && ((GaiaService) service).getConnectionState() == 2 && uuid.equals(mBtConnector.connectingAddress)) {
                ((GaiaService) mBtConnector.gattService).disconnect();
            }
        }
    }

    /**
     * Sends a battery request with no connection check; the packet type follows the transport's
     * protocol version, for example version 0 gives a ShortPacket and any other value a
     * LongPacket. Nothing is sent if the controller has no transport yet.
     */
    public void readBatteryPercentage() {
        if (mGaiaController != null) {
            GaiaPacketHandler transport = mGaiaController.transport;
            if (transport != null) {
                transport.sendPacket(transport.protocolVersion == 0 ? new ShortPacket() : new LongPacket());
            }
        }
    }

    /**
     * Gets the device from the bound GATT service; it returns null only when no service is bound.
     */
    public BluetoothDevice getConnectedDevice() {
        if (mBtConnector != null) {
            Service service = mBtConnector.gattService;
            if (service != null) {
                return ((GaiaService) service).getDevice();
            }
        }
        return null;
    }

    /**
     * Returns whatever firmware version the controller has stored, which may still be null.
     */
    public String getFirmwareVersion() {
        return mGaiaController != null ? mGaiaController.firmwareVersion : null;
    }

    /**
     * Used as the connection guard by connect, disconnect and all four compass methods.
     */
    public boolean isConnected() {
        if (mBtConnector != null) {
            Service service = mBtConnector.gattService;
            // Connection state 2 means connected
            return service != null && ((GaiaService) service).getConnectionState() == 2;
        }
        return false;
    }

    /**
     * The same listener goes into both the connector's list and the controller's list, so
     * connection events from either source reach it. Duplicates are not checked, so registering
     * twice adds two entries.
     */
    public void registerSolosDeviceConnectionListener(SolosDeviceConnectionListener solosDeviceConnectionListener) {
        if (mBtConnector != null) {
            ArrayList<SolosDeviceConnectionListener> listeners = mBtConnector.listeners;
            if (listeners != null) {
                listeners.add(solosDeviceConnectionListener);
            }
        }
        if (mGaiaController != null) {
            ArrayList<SolosDeviceConnectionListener> listeners = mGaiaController.connectionListeners;
            if (listeners != null) {
                listeners.add(solosDeviceConnectionListener);
            }
        }
    }

    /**
     * ArrayList.remove takes out only the first match in each list, so a listener added twice
     * stays registered once.
     */
    public void unregisterSolosDeviceConnectionListener(SolosDeviceConnectionListener solosDeviceConnectionListener) {
        if (mBtConnector != null) {
            ArrayList<SolosDeviceConnectionListener> listeners = mBtConnector.listeners;
            if (listeners != null) {
                listeners.remove(solosDeviceConnectionListener);
            }
        }
        if (mGaiaController != null) {
            ArrayList<SolosDeviceConnectionListener> listeners = mGaiaController.connectionListeners;
            if (listeners != null) {
                listeners.remove(solosDeviceConnectionListener);
            }
        }
    }

    /**
     * Compass listeners live on the controller's compass processor, not on the controller itself.
     */
    public void registerCompassListener(CompassListener compassListener) {
        if (mGaiaController != null) {
            ArrayList<CompassListener> listeners = mGaiaController.compass.compassListeners;
            if (listeners != null) {
                listeners.add(compassListener);
            }
        }
    }

    public void unregisterCompassListener(CompassListener compassListener) {
        if (mGaiaController != null) {
            ArrayList<CompassListener> listeners = mGaiaController.compass.compassListeners;
            if (listeners != null) {
                listeners.remove(compassListener);
            }
        }
    }

    /**
     * Calibration listeners are kept in a separate list on the same compass processor.
     */
    public void registerCompassCalibrationListener(CompassCalibrationListener compassCalibrationListener) {
        if (mGaiaController != null) {
            ArrayList<CompassCalibrationListener> listeners = mGaiaController.compass.compassCalibrationListeners;
            if (listeners != null) {
                listeners.add(compassCalibrationListener);
            }
        }
    }

    public void unregisterCompassCalibrationListener(CompassCalibrationListener compassCalibrationListener) {
        if (mGaiaController != null) {
            ArrayList<CompassCalibrationListener> listeners = mGaiaController.compass.compassCalibrationListeners;
            if (listeners != null) {
                listeners.remove(compassCalibrationListener);
            }
        }
    }

    /**
     * Battery listeners are kept on the controller, separate from the connection listeners.
     */
    public void registerBatteryListener(BatteryListener batteryListener) {
        if (mGaiaController != null) {
            ArrayList<BatteryListener> listeners = mGaiaController.batteryListeners;
            if (listeners != null) {
                listeners.add(batteryListener);
            }
        }
    }

    public void unregisterBatteryListener(BatteryListener batteryListener) {
        if (mGaiaController != null) {
            ArrayList<BatteryListener> listeners = mGaiaController.batteryListeners;
            if (listeners != null) {
                listeners.remove(batteryListener);
            }
        }
    }

    /**
     * Getters forward without a connection check; if the controller were null, the callback would
     * never run.
     */
    public void getAutoPowerOff(GetAutoPowerOffCallback callback) {
        if (mGaiaController != null) {
            mGaiaController.getAutoPowerOff(callback);
        }
    }

    public void setAutoPowerOff(boolean enable, SetAutoPowerOffCallback callback) {
        if (mGaiaController != null) {
            mGaiaController.setAutoPowerOff(enable, callback);
        }
    }

    public void getAutoPowerOffTimeout(GetAutoPowerOffTimeoutCallback callback) {
        if (mGaiaController != null) {
            mGaiaController.getAutoPowerOffTimeout(callback);
        }
    }

    /**
     * The range check runs before any forwarding and throws even when disconnected; for example, 0
     * and 31 throw, while 1 and 30 are forwarded.
     */
    public void setAutoPowerOffTimeout(int timeout, SetAutoPowerOffTimeoutCallback callback) {
        if (timeout < 1 || timeout > 30) {
            throw new IllegalArgumentException("Input is out of range");
        }
        if (mGaiaController != null) {
            mGaiaController.setAutoPowerOffTimeout(timeout, callback);
        }
    }

    public void getGlassesOffVolume(GetGlassesOffVolumeCallback callback) {
        if (mGaiaController != null) {
            mGaiaController.getGlassesOffVolume(callback);
        }
    }

    /**
     * Accepts 0 to 15 inclusive, so 16 or -1 throws IllegalArgumentException.
     */
    public void setGlassesOffVolume(int volume, SetGlassesOffVolumeCallback callback) {
        if (volume < 0 || volume > 15) {
            throw new IllegalArgumentException("Input is out of range");
        }
        if (mGaiaController != null) {
            mGaiaController.setGlassesOffVolume(volume, callback);
        }
    }

    public void getGlassesOnVolume(GetGlassesOnVolumeCallback callback) {
        if (mGaiaController != null) {
            mGaiaController.getGlassesOnVolume(callback);
        }
    }

    public void setGlassesOnVolume(int volume, SetGlassesOnVolumeCallback callback) {
        if (volume < 0 || volume > 15) {
            throw new IllegalArgumentException("Input is out of range");
        }
        if (mGaiaController != null) {
            mGaiaController.setGlassesOnVolume(volume, callback);
        }
    }

    public void getLinkLossAlertVolume(GetLinkLossAlertVolumeCallback callback) {
        if (mGaiaController != null) {
            mGaiaController.getLinkLossAlertVolume(callback);
        }
    }

    /**
     * Uses the same 0 to 15 range as the glasses-on and glasses-off volumes.
     */
    public void setLinkLossAlertVolume(int volume, SetLinkLossAlertVolumeCallback callback) {
        if (volume < 0 || volume > 15) {
            throw new IllegalArgumentException("Input is out of range");
        }
        if (mGaiaController != null) {
            mGaiaController.setLinkLossAlertVolume(volume, callback);
        }
    }

    public void getLinkLossAlertDuration(GetLinkLossAlertDurationCallback callback) {
        if (mGaiaController != null) {
            mGaiaController.getLinkLossAlertDuration(callback);
        }
    }

    /**
     * Unlike the power-off timeout, the duration may be 0; it accepts 0 to 30.
     */
    public void setLinkLossAlertDuration(int duration, SetLinkLossAlertDurationCallback callback) {
        if (duration < 0 || duration > 30) {
            throw new IllegalArgumentException("Input is out of range");
        }
        if (mGaiaController != null) {
            mGaiaController.setLinkLossAlertDuration(duration, callback);
        }
    }

    public void getTapSensitivity(GetTapSensitivityCallback callback) {
        if (mGaiaController != null) {
            mGaiaController.getTapSensitivity(callback);
        }
    }

    /**
     * Accepts levels 1 to 31; 0 throws.
     */
    public void setTapSensitivity(int sensitivity, SetTapSensitivityCallback callback) {
        if (sensitivity < 1 || sensitivity > 31) {
            throw new IllegalArgumentException("Input is out of range");
        }
        if (mGaiaController != null) {
            mGaiaController.setTapSensitivity(sensitivity, callback);
        }
    }

    public void getUnplugChargerAutoPowerOn(GetUnplugChargerAutoPowerOnCallback callback) {
        if (mGaiaController != null) {
            mGaiaController.getUnplugChargerAutoPowerOn(callback);
        }
    }

    /**
     * Booleans need no range check and are forwarded as they are.
     */
    public void setUnplugChargerAutoPowerOn(boolean attach, SetUnplugChargerAutoPowerOnCallback callback) {
        if (mGaiaController != null) {
            mGaiaController.setUnplugChargerAutoPowerOn(attach, callback);
        }
    }

    /**
     * Forwards to the controller's getVirtualAssistantInput, which has a shorter name than this
     * interface method.
     */
    public void getVirtualAssistantInputMethod(GetVirtualAssistantInputCallback callback) {
        if (mGaiaController != null) {
            mGaiaController.getVirtualAssistantInput(callback);
        }
    }

    /**
     * The input type is not checked here; it is passed on as it is.
     */
    public void setVirtualAssistantInputMethod(SolosInputType inputMethod, SetVirtualAssistantInputCallback callback) {
        if (mGaiaController != null) {
            mGaiaController.setVirtualAssistantInput(inputMethod, callback);
        }
    }

    /**
     * Forwards the serial number request; the result comes back only through the callback.
     */
    public void getProductSerialNum(GetProductSerialNumCallback callback) {
        if (mGaiaController != null) {
            mGaiaController.getProductSerialNum(callback);
        }
    }
}
