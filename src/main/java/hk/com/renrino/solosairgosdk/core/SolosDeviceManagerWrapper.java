package hk.com.renrino.solosairgosdk.core;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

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

/**
 * Thin facade over SolosDeviceManagerImpl: every call is forwarded unchanged, so any argument
 * checking, threading or callback behaviour is whatever the implementation does. Keep it final and
 * free of state so it cannot drift from the implementation it wraps.
 */
final class SolosDeviceManagerWrapper implements SolosDeviceManager {

    /**
     * The only state this class holds; it is created once per wrapper and never replaced, so all
     * calls on one wrapper reach the same manager.
     */
    private final SolosDeviceManagerImpl mSolosDeviceManager;

    /**
     * Each wrapper builds its own SolosDeviceManagerImpl from the given context, so two wrappers
     * do not share connection state or registered listeners.
     */
    public SolosDeviceManagerWrapper(Context context) {
        mSolosDeviceManager = new SolosDeviceManagerImpl(context);
    }

    /**
     * Connect to a Solos device with a specific bluetooth MAC address
     * @param address bluetooth MAC address, in the form of string such as "AA:BB:CC:DD:EE:FF"
     */
    @Override
    public void connect(String address) {
        mSolosDeviceManager.connect(address);
    }

    /**
     * Disconnect from a Solos device with a specific bluetooth MAC address
     * @param address bluetooth MAC address, in the form of string such as "AA:BB:CC:DD:EE:FF"
     */
    @Override
    public void disconnect(String address) {
        mSolosDeviceManager.disconnect(address);
    }

    /**
     * Get auto power off status
     * @param callback will be executed when the communication receives response, await for the
     *                 action complete
     */
    @Override
    public void getAutoPowerOff(GetAutoPowerOffCallback callback) {
        mSolosDeviceManager.getAutoPowerOff(callback);
    }

    /**
     * Get auto power off timeout.
     * @param callback will be executed when the communication receives response, await for the
     *                 action complete
     */
    @Override
    public void getAutoPowerOffTimeout(GetAutoPowerOffTimeoutCallback callback) {
        mSolosDeviceManager.getAutoPowerOffTimeout(callback);
    }

    /**
     * Return connected bluetooth device instance
     */
    @Override
    public BluetoothDevice getConnectedDevice() {
        return mSolosDeviceManager.getConnectedDevice();
    }

    /**
     * Return firmware version got from bluetooth device
     */
    @Override
    public String getFirmwareVersion() {
        return mSolosDeviceManager.getFirmwareVersion();
    }

    /**
     * Get off volume.
     * @param callback will be executed when the communication receives response, await for the
     *                 action complete
     */
    @Override
    public void getGlassesOffVolume(GetGlassesOffVolumeCallback callback) {
        mSolosDeviceManager.getGlassesOffVolume(callback);
    }

    /**
     * Get on volume.
     * @param callback will be executed when the communication receives response, await for the
     *                 action complete
     */
    @Override
    public void getGlassesOnVolume(GetGlassesOnVolumeCallback callback) {
        mSolosDeviceManager.getGlassesOnVolume(callback);
    }

    /**
     * Get link loss alert duration.
     * @param callback will be executed when the communication receives response, await for the
     *                 action complete
     */
    @Override
    public void getLinkLossAlertDuration(GetLinkLossAlertDurationCallback callback) {
        mSolosDeviceManager.getLinkLossAlertDuration(callback);
    }

    /**
     * Get link loss alert volume.
     * @param callback will be executed when the communication receives response, await for the
     *                 action complete
     */
    @Override
    public void getLinkLossAlertVolume(GetLinkLossAlertVolumeCallback callback) {
        mSolosDeviceManager.getLinkLossAlertVolume(callback);
    }

    /**
     * Get product serial number.
     * @param callback will be executed when the communication receives response, await for the
     *                 action complete
     */
    @Override
    public void getProductSerialNum(GetProductSerialNumCallback callback) {
        mSolosDeviceManager.getProductSerialNum(callback);
    }

    /**
     * Get tap sensitivity.
     * @param callback will be executed when the communication receives response, await for the
     *                 action complete
     */
    @Override
    public void getTapSensitivity(GetTapSensitivityCallback callback) {
        mSolosDeviceManager.getTapSensitivity(callback);
    }

    /**
     * Get unplug charger auto power on status
     * @param callback will be executed when the communication receives response, await for the
     *                 action complete
     */
    @Override
    public void getUnplugChargerAutoPowerOn(GetUnplugChargerAutoPowerOnCallback callback) {
        mSolosDeviceManager.getUnplugChargerAutoPowerOn(callback);
    }

    /**
     * Get Virtual Assistant input method.
     * Get a solos input type which is set by the user such as 'double tap' or
     * 'press and hold right temple'
     * @param callback will be executed when the communication receives response, await for the
     *                 action complete
     */
    @Override
    public void getVirtualAssistantInputMethod(GetVirtualAssistantInputCallback callback) {
        mSolosDeviceManager.getVirtualAssistantInputMethod(callback);
    }

    /**
     * Whether the bluetooth device is connected
     */
    @Override
    public boolean isConnected() {
        return mSolosDeviceManager.isConnected();
    }

    /**
     * Returns nothing; the reading is delivered to whatever BatteryListener is registered, so
     * register one first or the result has nowhere to go.
     */
    @Override
    public void readBatteryPercentage() {
        mSolosDeviceManager.readBatteryPercentage();
    }

    /**
     * Listeners are held by the implementation; pair every register with the matching unregister,
     * or the listener stays reachable after its owner is gone.
     */
    @Override
    public void registerBatteryListener(BatteryListener batteryListener) {
        mSolosDeviceManager.registerBatteryListener(batteryListener);
    }

    /**
     * Pair with unregisterCompassCalibrationListener; progress and completion of a calibration are
     * reported through this listener.
     */
    @Override
    public void registerCompassCalibrationListener(CompassCalibrationListener listener) {
        mSolosDeviceManager.registerCompassCalibrationListener(listener);
    }

    /**
     * Register a compass listener (callback functions will be performed when updates occur)
     */
    @Override
    public void registerCompassListener(CompassListener listener) {
        mSolosDeviceManager.registerCompassListener(listener);
    }

    /**
     * Connection changes from connect and disconnect are reported here rather than by return
     * value, since both methods return void.
     */
    @Override
    public void registerSolosDeviceConnectionListener(SolosDeviceConnectionListener listener) {
        mSolosDeviceManager.registerSolosDeviceConnectionListener(listener);
    }

    /**
     * Set auto power off status
     * @param autoPowerOff   set enable or disable the auto power off
     * @param callback       will be executed when the communication receives response, await for
     *                       the action complete
     */
    @Override
    public void setAutoPowerOff(boolean autoPowerOff, SetAutoPowerOffCallback callback) {
        mSolosDeviceManager.setAutoPowerOff(autoPowerOff, callback);
    }

    /**
     * Set auto power off timeout.
     * @param value    the timeout value
     * @param callback will be executed when the communication receives response, await for the
     *                 action complete
     */
    @Override
    public void setAutoPowerOffTimeout(int value, SetAutoPowerOffTimeoutCallback callback) {
        mSolosDeviceManager.setAutoPowerOffTimeout(value, callback);
    }

    /**
     * Set off volume
     * @param value    the volume value
     * @param callback will be executed when the communication receives response, await for the
     *                 action complete
     */
    @Override
    public void setGlassesOffVolume(int value, SetGlassesOffVolumeCallback callback) {
        mSolosDeviceManager.setGlassesOffVolume(value, callback);
    }

    /**
     * Set on volume
     * @param value    the volume value
     * @param callback will be executed when the communication receives response, await for the
     *                 action complete
     */
    @Override
    public void setGlassesOnVolume(int value, SetGlassesOnVolumeCallback callback) {
        mSolosDeviceManager.setGlassesOnVolume(value, callback);
    }

    /**
     * Set link loss alert duration.
     * @param value    the duration value
     * @param callback will be executed when the communication receives response, await for the
     *                 action complete
     */
    @Override
    public void setLinkLossAlertDuration(int value, SetLinkLossAlertDurationCallback callback) {
        mSolosDeviceManager.setLinkLossAlertDuration(value, callback);
    }

    /**
     * Set link loss alert volume
     * @param value    the volume value
     * @param callback will be executed when the communication receives response, await for the
     *                 action complete
     */
    @Override
    public void setLinkLossAlertVolume(int value, SetLinkLossAlertVolumeCallback callback) {
        mSolosDeviceManager.setLinkLossAlertVolume(value, callback);
    }

    /**
     * Set tap sensitivity.
     * @param value    the sensitivity value
     * @param callback will be executed when the communication receives response, await for the
     *                 action complete
     */
    @Override
    public void setTapSensitivity(int value, SetTapSensitivityCallback callback) {
        mSolosDeviceManager.setTapSensitivity(value, callback);
    }

    /**
     * Set unplug charger auto power on status
     * @param unplugChargerAutoPowerOn enable or disable unplug charger auto power on function
     * @param callback                 will be executed when the communication receives response,
     *                                 await for the action complete
     */
    @Override
    public void setUnplugChargerAutoPowerOn(boolean unplugChargerAutoPowerOn,
                                            SetUnplugChargerAutoPowerOnCallback callback) {
        mSolosDeviceManager.setUnplugChargerAutoPowerOn(unplugChargerAutoPowerOn, callback);
    }

    /**
     * Set Virtual Assistant input method.
     * Choose a solos input type such as 'double tap' or 'press and hold right temple'
     * @param solosInputType the type of input gesture
     * @param callback       will be executed when the communication receives response, await for
     *                       the action complete
     */
    @Override
    public void setVirtualAssistantInputMethod(SolosInputType solosInputType,
                                               SetVirtualAssistantInputCallback callback) {
        mSolosDeviceManager.setVirtualAssistantInputMethod(solosInputType, callback);
    }

    /**
     * Start listening to the device for compass updates
     */
    @Override
    public void startCompass() {
        mSolosDeviceManager.startCompass();
    }

    /**
     * Start compass calibration
     */
    @Override
    public void startCompassCalibration() {
        mSolosDeviceManager.startCompassCalibration();
    }

    /**
     * Start scanning for nearby Solos devices.
     */
    @Override
    public void startScan() {
        mSolosDeviceManager.startScan();
    }

    /**
     * Stop listening to the device for compass updates
     */
    @Override
    public void stopCompass() {
        mSolosDeviceManager.stopCompass();
    }

    /**
     * Stop compass calibration
     */
    @Override
    public void stopCompassCalibration() {
        mSolosDeviceManager.stopCompassCalibration();
    }

    /**
     * Stop scanning for nearby Solos devices.
     */
    @Override
    public void stopScan() {
        mSolosDeviceManager.stopScan();
    }

    /**
     * Must be given the same instance that was registered for removal to take effect.
     */
    @Override
    public void unregisterBatteryListener(BatteryListener batteryListener) {
        mSolosDeviceManager.unregisterBatteryListener(batteryListener);
    }

    /**
     * Must be given the same instance that was registered for removal to take effect.
     */
    @Override
    public void unregisterCompassCalibrationListener(CompassCalibrationListener listener) {
        mSolosDeviceManager.unregisterCompassCalibrationListener(listener);
    }

    /**
     * Must be given the same instance that was registered for removal to take effect.
     */
    @Override
    public void unregisterCompassListener(CompassListener listener) {
        mSolosDeviceManager.unregisterCompassListener(listener);
    }

    /**
     * Must be given the same instance that was registered for removal to take effect.
     */
    @Override
    public void unregisterSolosDeviceConnectionListener(SolosDeviceConnectionListener listener) {
        mSolosDeviceManager.unregisterSolosDeviceConnectionListener(listener);
    }
}
