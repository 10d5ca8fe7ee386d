package hk.com.renrino.solosairgosdk.core;

import android.bluetooth.BluetoothDevice;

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
 * SolosDeviceManager provides main methods for interaction with Solos Glasses
 */
public interface SolosDeviceManager {

    /**
     * Starts scanning for Solos devices. The scanning devices will be callback with
     * registered SolosDeviceConnectionListener
     */
    void startScan();

    /**
     * Connects to a Solos device
     *
     * @param deviceAddress the address of the device to connect to
     */
    void connect(String deviceAddress);

    /**
     * Disconnects to a Solos device
     *
     * @param deviceAddress the address of the Solos device to disconnect
     */
	void disconnect(String deviceAddress);

    /**
     * Stops scanning for Solos devices.
     */
	void stopScan();

	/**
	 * Returns true if Solos device is connected after connection callback is invoked from SolosDeviceConnectionListener
     *
     * @return true, if it is connected
     */
	boolean isConnected();

	/**
	 * Starts compass of Solos device
	 */
	void startCompass();

	/**
	 * Stops compass of Solos device
	 */
	void stopCompass();

	/**
	 * Starts calibration of Solos device
	 */
	void startCompassCalibration();

	/**
	 * Stops calibration of Solos device
	 */
	void stopCompassCalibration();

	/**
	 * Reads battery percentage of Solos device
	 */
	void readBatteryPercentage();

	/**
	 * Returns the Bluetooth device currently connected
	 *
	 * @return the connected device if connected, otherwise <em>null</em>.
	 */
	BluetoothDevice getConnectedDevice();

	/**
	 * Returns the firmware version. This may be <em>null</em>.
	 * @return the firmware version
	 */
	String getFirmwareVersion();

	/**
	 * Registers listener for SolosDeviceConnectionListener for connection / disconnection
	 *
	 * @param solosDeviceConnectionListener the callback listener to receive events
	 * @see SolosDeviceConnectionListener
	 */
	void registerSolosDeviceConnectionListener(SolosDeviceConnectionListener solosDeviceConnectionListener);

	/**
	 * Unregisters listener for SolosDeviceConnectionListener
	 *
	 * @param solosDeviceConnectionListener the callback listener to unregister
	 * @see SolosDeviceConnectionListener
	 */
	void unregisterSolosDeviceConnectionListener(SolosDeviceConnectionListener solosDeviceConnectionListener);

	/**
	 * Registers listener for CompassListener for change of direction
	 *
	 * @param compassListener the callback listener to receive events
	 * @see CompassListener
	 */
	void registerCompassListener(CompassListener compassListener);

	/**
	 * Unregister listener for CompassListener for change of direction
	 *
	 * @param compassListener the callback listener to unregister
	 * @see CompassListener
	 */
	void unregisterCompassListener(CompassListener compassListener);

	/**
	 * Registers listener for CompassCalibrationListener for calibration progress
	 *
	 * @param compassCalibrationListener the callback listener to receive events
	 * @see CompassCalibrationListener
	 */
	void registerCompassCalibrationListener(CompassCalibrationListener compassCalibrationListener);

	/**
	 * Unregister listener for CompassCalibrationListener for calibration progress
	 *
	 * @param compassCalibrationListener the callback listener to unregister
	 * @see CompassCalibrationListener
	 */
	void unregisterCompassCalibrationListener(CompassCalibrationListener compassCalibrationListener);

	/**
	 * Registers listener for BatteryListener for battery percentage
	 *
	 * @param batteryListener the callback listener to receive events
	 * @see BatteryListener
	 */
	void registerBatteryListener(BatteryListener batteryListener);

	/**
	 * Unregister listener for BatteryListener for battery percentage
	 *
	 * @param batteryListener the callback listener to unregister
	 * @see BatteryListener
	 */
	void unregisterBatteryListener(BatteryListener batteryListener);

	/**
     * Gets whether the device will power off when not used
     *
     * @param callback the callback invoked when the request completes
     */
    void getAutoPowerOff(GetAutoPowerOffCallback callback);

	/**
     * Sets whether the device will power off when not used
     *
     * @param enable   true if devices should power off when not used otherwise false
     * @param callback the callback invoked when the request completes
     */
    void setAutoPowerOff(boolean enable, SetAutoPowerOffCallback callback);

	/**
     * Gets the device Auto Power Off timeout
     *
     * @param callback the callback invoked when the request completes
     */
    void getAutoPowerOffTimeout(GetAutoPowerOffTimeoutCallback callback);

	/**
     * Sets the device Auto Power Off timeout
     *
     * @param timeout  device should power off when not used for at least / more than the timeout duration (1 - 30)
     * @param callback the callback invoked when the request completes
     */
    void setAutoPowerOffTimeout(int timeout, SetAutoPowerOffTimeoutCallback callback);

	/**
     * Gets the glasses-off volume
     *
     * @param callback the callback invoked when the request completes
     */
    void getGlassesOffVolume(GetGlassesOffVolumeCallback callback);

	/**
     * Sets the glasses-off volume
     *
     * @param volume   the volume level that is to be set (0 - 15)
     * @param callback the callback invoked when the request completes
     */
    void setGlassesOffVolume(int volume, SetGlassesOffVolumeCallback callback);

	/**
     * Gets the glasses-on volume
     *
     * @param callback the callback invoked when the request completes
     */
    void getGlassesOnVolume(GetGlassesOnVolumeCallback callback);

	/**
     * Sets the glasses-on volume
     *
     * @param volume   the volume level that is to be set (0 - 15)
     * @param callback the callback invoked when the request completes
     */
    void setGlassesOnVolume(int volume, SetGlassesOnVolumeCallback callback);

	/**
     * Gets the volume of notification when connection is lost
     *
     * @param callback the callback invoked when the request completes
     */
    void getLinkLossAlertVolume(GetLinkLossAlertVolumeCallback callback);

	/**
     * Sets the volume of notification when connection is lost
     *
     * @param volume   the volume level of notification that is to be set (0 - 15)
     * @param callback the callback invoked when the request completes
     */
    void setLinkLossAlertVolume(int volume, SetLinkLossAlertVolumeCallback callback);

	/**
     * Gets the duration of notification when connection is lost after device is powered on
     *
     * @param callback the callback invoked when the request completes
     */
    void getLinkLossAlertDuration(GetLinkLossAlertDurationCallback callback);

	/**
     * Sets the duration of notification when connection is lost after device is powered on
     *
     * @param duration duration of notification for which device will sound when connection is lost after power on
     *                 (0 - 30)
     * @param callback the callback invoked when the request completes
     */
    void setLinkLossAlertDuration(int duration, SetLinkLossAlertDurationCallback callback);

	/**
     * Gets the sensitivity of tapping the device
     *
     * @param callback the callback invoked when the request completes
     */
    void getTapSensitivity(GetTapSensitivityCallback callback);

	/**
     * Sets the sensitivity of tapping the device
     *
     * @param sensitivity the tap sensitivity (Level 1 - 31)
     * @param callback    the callback invoked when the request completes
     */
    void setTapSensitivity(int sensitivity, SetTapSensitivityCallback callback);

	/**
     * Gets whether the device will power on when charger is unplugged
     *
     * @param callback the callback invoked when the request completes
     */
    void getUnplugChargerAutoPowerOn(GetUnplugChargerAutoPowerOnCallback callback);

	/**
     * Sets whether the device will power on when charger is unplugged
     *
     * @param attach   true if devices should power on when charger is unplugged otherwise false
     * @param callback the callback invoked when the request completes
     */
    void setUnplugChargerAutoPowerOn(boolean attach, SetUnplugChargerAutoPowerOnCallback callback);

	/**
     * Gets the input method of virtual assistant
     *
     * @param callback the callback invoked when the request completes
     */
    void getVirtualAssistantInputMethod(GetVirtualAssistantInputCallback callback);

	/**
     * Sets the input method of virtual assistant
     *
     * @param inputMethod input method of virtual assistant
     * @param callback    the callback invoked when the request completes
     */
    void setVirtualAssistantInputMethod(SolosInputType inputMethod, SetVirtualAssistantInputCallback callback);

    /**
     * Gets the product serial number of the device
     *
     * @param callback the callback invoked when the request completes
     */
    void getProductSerialNum(GetProductSerialNumCallback callback);

}
