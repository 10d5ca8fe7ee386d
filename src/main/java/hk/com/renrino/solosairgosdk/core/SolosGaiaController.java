/*
 * Sends configuration requests and sensor settings to the glasses over a GaiaPacketHandler
 * transport, and routes the answers back to listeners. Each get or set method stores its listener
 * in the shared SolosConfig before sending, and onGaiaEvent later passes the reply's category,
 * setting id and data to that SolosConfig. onPacketReceived collects a pair of calibration packets
 * into the CompassProcessor's sensorData and, once both have arrived, builds an Orientation
 * holding a bias and a scale for each axis. onVersionReceived records the firmware version, which
 * later battery notifications use to pick a full-charge level, and delivers the connected
 * notification that requestInfo left pending. While transport is null, nothing is sent.
 */
package hk.com.renrino.solosairgosdk.core;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import glasses.util.CloneHelper;
import glasses.util.Orientation;
import glasses.util.SolosConfig;
import glasses.util.StatusFlags;

import app.bluetooth.StatusListener;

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

import listener.PacketListener;

import ble.packet.GaiaPacketHandler;
import ble.packet.PacketSink;
import protocol.packet.Packet;

import java.util.ArrayList;
import java.util.Objects;

public final class SolosGaiaController implements PacketListener, PacketSink {
    /**
     * Every send goes through this handler; while it is null, each request method returns without
     * storing its listener or sending anything.
     */
    public GaiaPacketHandler transport;
    /**
     * Static, so every controller instance shares one set of flags, and each new controller sets
     * flags 0 to 2 back to true in its constructor.
     */
    public static final StatusFlags sensorFlags = new StatusFlags();
    public ArrayList<GaiaPacketHandler> packetHandlers = new ArrayList<>();
    public String tag = "SolosGaiaController";
    public CloneHelper state = new CloneHelper();
    /**
     * Holds one listener slot per setting, so a second get or set for the same setting made before
     * the reply arrives replaces the first listener.
     */
    public SolosConfig callbacks = new SolosConfig();
    public final CompassProcessor compass;
    public ArrayList<SolosDeviceConnectionListener> connectionListeners = new ArrayList<>();
    public ArrayList<BatteryListener> batteryListeners = new ArrayList<>();
    /**
     * Stays null until onVersionReceived gets a successful answer; while it is null, the battery
     * percentage uses the higher full-charge level of 4300.
     */
    public String firmwareVersion;
    /**
     * Set by requestInfo and cleared only after onVersionReceived has notified the connection
     * listeners, so each request produces at most one connected notification.
     */
    public boolean connectedNotifyPending;
    public boolean gaiaReady;
    public StatusListener statusListener;
    public BluetoothDevice device;

    public final void finishCalibration() {
        CompassProcessor compass = this.compass;
        // Acts only while the compass is in mode 3; in any other mode the call does nothing, so
        // calling it again after it has finished has no effect.
        if (compass.mode == 3) {
            SolosGaiaController controller = compass.controller;
            // Sends the value 0 through the same raw-setting packet, then turns off the first
            // three sensor flags before moving the compass to mode 2.
            controller.sendRawSetting(0);

            controller.sendSensorFlags(false);
            compass.mode = 2;
        }
    }

    /**
     * Sets the first three sensor flags and sends all flags packed as bit masks.
     */
    public final void sendSensorFlags(boolean enable) {
        sensorFlags.setFlag0(enable);
        sensorFlags.setFlag1(enable);
        sensorFlags.setFlag2(enable);

        GaiaPacketHandler transport = this.transport;
        if (transport != null) {
            // The packet is three bytes: a leading 32, then one byte for the eight main flags,
            // then one byte for the four extra flags.
            byte[] bytes = new byte[3];
            bytes[0] = 32;
            int num = 1;
            // Flag i sets bit i of byte 1. With only flags 0 to 2 set, for example, byte 1 is 1 +
            // 2 + 4 = 7.
            for (int i = 0; i < 8; i++) {
                if (sensorFlags.flags[i]) {
                    bytes[1] |= (byte) num;
                }
                num <<= 1;
            }
            int bit = 1;
            // Only the low four bits of byte 2 are ever used; its upper four bits stay 0.
            for (int i = 0; i < 4; i++) {
                if (sensorFlags.extraFlags[i]) {
                    bytes[2] |= (byte) bit;
                }
                bit <<= 1;
            }

            Packet packet = transport.createPacket(bytes);
            transport.sendPacket(packet);
        }
    }

    public final void sendRawSetting(int content) {
        GaiaPacketHandler transport = this.transport;
        if (transport != null) {
            // Layout is [34, 1, high byte, low byte], so only the low 16 bits of content are sent.
            // For example, 300 gives high byte 1 and low byte 44.
            byte[] bytes = new byte[4];
            bytes[0] = 34;
            bytes[1] = 1;

            bytes[3] = (byte) (content & 255);
            bytes[2] = (byte) (content >> 8 & 255);
            Packet packet = transport.createPacket(bytes);
            transport.sendPacket(packet);
        }
    }

    public SolosGaiaController() {
        sensorFlags.setFlag0(true);
        sensorFlags.setFlag1(true);
        sensorFlags.setFlag2(true);
        sensorFlags.markFlag3();
        sensorFlags.markFlag4();
        sensorFlags.markFlag5();
        sensorFlags.markFlag6();
        sensorFlags.markFlag7();
        // The processor is built last and receives this controller, which finishCalibration later
        // uses to send its packets.
        this.compass = new CompassProcessor(this);
    }

    public final void getAutoPowerOff(GetAutoPowerOffCallback listener) {
        if (Objects.nonNull(transport)) {
            // Every getter follows this order: store the listener first, then send, so the reply
            // handled by onGaiaEvent finds the listener already in place.
            SolosConfig config = callbacks;
            GaiaPacketHandler transport = this.transport;
            config.getAutoPowerOffCallback = listener;
            // Reads setting 1 of category 2, the same pair that setAutoPowerOff writes with
            // sendRequest.
            transport.sendCategoryRequest(1, (byte) 2, 1);
        }
    }

    public final void getAutoPowerOffTimeout(GetAutoPowerOffTimeoutCallback listener) {
        if (Objects.nonNull(this.transport)) {
            SolosConfig config = this.callbacks;
            GaiaPacketHandler transport = this.transport;
            config.getAutoPowerOffTimeoutCallback = listener;
            transport.sendCategoryRequest(1, (byte) 2, 0);
        }
    }

    public final void getGlassesOffVolume(GetGlassesOffVolumeCallback listener) {
        if (Objects.nonNull(this.transport)) {
            SolosConfig config = this.callbacks;
            GaiaPacketHandler transport = this.transport;
            config.getGlassesOffVolumeCallback = listener;
            transport.sendCategoryRequest(1, (byte) 2, 4);
        }
    }

    public final void getGlassesOnVolume(GetGlassesOnVolumeCallback listener) {
        if (Objects.nonNull(this.transport)) {
            SolosConfig config = this.callbacks;
            GaiaPacketHandler transport = this.transport;
            config.getGlassesOnVolumeCallback = listener;
            transport.sendCategoryRequest(1, (byte) 2, 3);
        }
    }

    public final void getLinkLossAlertDuration(GetLinkLossAlertDurationCallback listener) {
        if (Objects.nonNull(this.transport)) {
            SolosConfig config = this.callbacks;
            GaiaPacketHandler transport = this.transport;
            config.getLinkLossAlertDurationCallback = listener;
            transport.sendCategoryRequest(1, (byte) 2, 6);
        }
    }

    public final void getLinkLossAlertVolume(GetLinkLossAlertVolumeCallback listener) {
        if (Objects.nonNull(this.transport)) {
            SolosConfig config = this.callbacks;
            GaiaPacketHandler transport = this.transport;
            config.getLinkLossAlertVolumeCallback = listener;
            transport.sendCategoryRequest(1, (byte) 2, 7);
        }
    }

    public final void getProductSerialNum(GetProductSerialNumCallback listener) {
        if (Objects.nonNull(this.transport)) {
            SolosConfig config = this.callbacks;
            GaiaPacketHandler transport = this.transport;
            config.getProductSerialNumCallback = listener;
            // Unlike the other getters, this one uses category 5 with a first argument of 2.
            transport.sendCategoryRequest(2, (byte) 5, 0);
        }
    }

    public final void getTapSensitivity(GetTapSensitivityCallback listener) {
        if (Objects.nonNull(this.transport)) {
            SolosConfig config = this.callbacks;
            GaiaPacketHandler transport = this.transport;
            config.getTapSensitivityCallback = listener;
            // Reads setting 2 of category 3, which setTapSensitivity writes.
            transport.sendCategoryRequest(1, (byte) 3, 2);
        }
    }

    public final void getUnplugChargerAutoPowerOn(GetUnplugChargerAutoPowerOnCallback listener) {
        if (Objects.nonNull(this.transport)) {
            SolosConfig config = this.callbacks;
            GaiaPacketHandler transport = this.transport;
            config.getUnplugChargerAutoPowerOnCallback = listener;
            transport.sendCategoryRequest(1, (byte) 2, 5);
        }
    }

    public final void getVirtualAssistantInput(final GetVirtualAssistantInputCallback listener) {
        if (Objects.nonNull(this.transport)) {
            this.callbacks.getVirtualAssistantInputCallback = listener;
            // Reads setting 8 of category 4, which setVirtualAssistantInput writes with the code 4
            // or 12.
            this.transport.sendCategoryRequest(1, (byte) 4, 8);
        }

    }

    private void notifyBatteryPercentage(int level, BatteryListener listener) {
        double percentage = 0.0;
        int threshold = 3650, criticalVoltage = 3300;
        // The full-charge level is 4250 once the recorded version compares at or above 1.31.7, and
        // 4300 otherwise or while no version is known.
        final int voltThresh = (firmwareVersion != null &&
                compareFirmwareVersion(firmwareVersion, "1.31.7") >= 0) ? 4250 : 4300;

        // The scale is piecewise linear: at or above full charge gives 100, the band from 3650 up
        // to full charge covers 10 to 100, the band from 3300 to 3650 covers 0 to 10, and anything
        // below 3300 stays 0. For example, with full charge at 4250, a level of 4000 gives 0.1 +
        // 0.9 × 350 / 600 = 0.625.
        if (level >= voltThresh) {
            percentage = 1.0;
        } else if (level >= threshold) {
            percentage = 0.1 + 0.9 * (level - threshold) / (voltThresh - threshold);
        } else if (level >= criticalVoltage) {
            percentage = 0.1 * (level - criticalVoltage) / (threshold - criticalVoltage);
        }

        // The cast truncates instead of rounding, so 0.625 is reported as 62.
        int truncPercentage = (int) (percentage * 100);

        listener.onReadBatteryPercentage(truncPercentage);
    }

    private int compareFirmwareVersion(String version1, String version2) {
        String[] vals1 = version1.split("\\.");
        String[] vals2 = version2.split("\\.");
        // Versions with a different number of parts count as newer
        if (vals1.length != vals2.length) {
            return 1;
        }
        // Ignore major number
        for (int i = 1; i < vals1.length; i++) {
            // Parts are compared as numbers, not as text. For example, "1.32.0" against "1.31.7"
            // returns 1 at the second part, and "1.9.0" against "1.31.7" returns -1 because 9 is
            // less than 31.
            if (Integer.parseInt(vals1[i]) > Integer.parseInt(vals2[i])) {
                return 1;
            } else if (Integer.parseInt(vals1[i]) < Integer.parseInt(vals2[i])) {
                return -1;
            }
        }
        return 0;
    }

    public final void connectDevice(BluetoothDevice device) {
        this.device = device;
        // Clearing all four flags stops a half-received calibration pair from an earlier
        // connection being combined with packets from the new one.
        compass.sensorData.firstPacketReceived = false;
        compass.sensorData.secondPacketReceived = false;
        compass.sensorData.firstPacketValid = false;
        compass.sensorData.secondPacketValid = false;
    }

    public final void onPacketReceived(int bond, byte[] payload) {
        if (bond == 1) {
            CompassProcessor compass = this.compass;
            compass.getClass();
            int pid = payload[0] & 255;
            // The first three payload bytes are joined big-endian into one packet type; only the
            // two calibration types below are handled, and every other type is ignored.
            int packetType = pid << 16 | (payload[1] & 255) << 8 | payload[2] & 255;
            switch (packetType) {
                case 6291648:
                case 6291650:
                    if (packetType == 6291648) {
                        compass.sensorData.firstPacketReceived = true;
                        if (bond == 1) {
                            compass.sensorData.firstPacketValid = true;
                            ArrayList<Integer> list = new ArrayList<>();
                            int index = 0;

                            // Reads six signed 16-bit big-endian values from bytes 3 to 14, so a
                            // shorter payload throws ArrayIndexOutOfBoundsException. For example,
                            // bytes 0xFF and 0x38 give -256 | 56 = -200.
                            for (int offset = 3; index < 6; ++index) {
                                byte msb = payload[offset++];
                                byte lsb = payload[offset++];
                                list.add((short) (msb << 8) | lsb & 255);
                            }

                            // The first packet carries the maximum x, y and z values followed by
                            // the minimum x, y and z values.
                            compass.sensorData.xMax = ((Integer) list.get(0));
                            compass.sensorData.yMax = ((Integer) list.get(1));
                            compass.sensorData.zMax = ((Integer) list.get(2));
                            compass.sensorData.xMin = ((Integer) list.get(3));
                            compass.sensorData.yMin = ((Integer) list.get(4));
                            compass.sensorData.zMin = ((Integer) list.get(5));

                        } else {
                            compass.sensorData.firstPacketValid = false;
                        }
                    } else {
                        compass.sensorData.secondPacketReceived = true;
                        if (bond == 1) {
                            compass.sensorData.secondPacketValid = true;
                            ArrayList<Integer> list = new ArrayList<>();
                            int index = 0;

                            // Reads twelve 16-bit values from bytes 3 to 26 in the same way; the
                            // packet marks the second half of the pair as received and valid.
                            for (int offset = 3; index < 12; ++index) {
                                byte msb = payload[offset++];
                                byte lsb = payload[offset++];
                                list.add((short) (msb << 8) | lsb & 255);
                            }

                            compass.sensorData.getClass();

                            ((Integer) list.get(0)).intValue();

                            compass.sensorData.getClass();

                            ((Integer) list.get(1)).intValue();

                            compass.sensorData.getClass();

                            ((Integer) list.get(2)).intValue();

                            compass.sensorData.getClass();

                            ((Integer) list.get(3)).intValue();

                            compass.sensorData.getClass();

                            ((Integer) list.get(4)).intValue();

                            compass.sensorData.getClass();

                            ((Integer) list.get(5)).intValue();

                            compass.sensorData.getClass();

                            ((Integer) list.get(6)).intValue();

                            compass.sensorData.getClass();

                            ((Integer) list.get(7)).intValue();

                            compass.sensorData.getClass();

                            ((Integer) list.get(8)).intValue();

                            compass.sensorData.getClass();

                            ((Integer) list.get(9)).intValue();

                            compass.sensorData.getClass();

                            ((Integer) list.get(10)).intValue();

                            compass.sensorData.getClass();

                            ((Integer) list.get(11)).intValue();
                        } else {
                            compass.sensorData.secondPacketValid = false;
                        }
                    }

                    // Calibration is computed only once both halves have arrived, in either order.
                    // Both received flags are cleared first, so the next pair starts fresh whether
                    // or not this pair was usable.
                    if (compass.sensorData.firstPacketReceived && compass.sensorData.secondPacketReceived) {
                        compass.sensorData.firstPacketReceived = false;
                        compass.sensorData.secondPacketReceived = false;
                        if (compass.sensorData.firstPacketValid && compass.sensorData.secondPacketValid) {
                            int xMin = compass.sensorData.xMin;
                            int xMax = compass.sensorData.xMax;
                            int yMin = compass.sensorData.yMin;
                            int yMax = compass.sensorData.yMax;
                            int zMin = compass.sensorData.zMin;
                            int zMax = compass.sensorData.zMax;
                            // Each of these holds half the range of an axis other than the one its
                            // name suggests: xBias is half the y range, yBias is half the z range
                            // and zBias is half the x range.
                            double xBias = (double) (yMax - yMin) / (double) 2;
                            double yBias = (double) (zMax - zMin) / (double) 2;
                            double zBias = (double) (xMax - xMin) / (double) 2;
                            double avgDelta = (zBias + xBias + yBias) / (double) 3;
                            double[] bias;
                            // Each axis's bias is the midpoint of its minimum and maximum. For
                            // example, x from -200 to 200 gives 0, y from -100 to 300 gives 100,
                            // and z from -50 to 250 gives 100.
                            bias = new double[]{(double) (xMin + xMax) / (double) 2, (double) (yMin + yMax) / (double) 2, (double) (zMin + zMax) / (double) 2};

                            double[] scale;
                            // Each axis's scale is the mean half-range divided by that axis's own
                            // half-range. With the ranges above, the half-ranges are 200, 200 and
                            // 150, their mean is 183.3, and the scales are 0.917, 0.917 and 1.222.
                            // An axis whose minimum equals its maximum gives an infinite scale,
                            // because double division does not throw.
                            scale = new double[]{avgDelta / zBias, avgDelta / xBias, avgDelta / yBias};
                            compass.calibration = (new Orientation(bias, scale));
                        } else {
                            Log.e("Compass", "cannot read calibration data ");
                        }
                    }
                    break;
            }
        }
    }

    public final void setAutoPowerOff(boolean enable, SetAutoPowerOffCallback listener) {
        if (Objects.nonNull(this.transport)) {
            SolosConfig config = this.callbacks;
            GaiaPacketHandler transport = this.transport;
            // The boolean is sent as 1 or 0 in setting 1 of category 2.
            int typeEnable = enable ? 1 : 0;
            config.setAutoPowerOffCallback = listener;
            transport.sendRequest((byte) 2, (byte) 1, typeEnable);
        }
    }

    public final void setAutoPowerOffTimeout(int inSeconds, SetAutoPowerOffTimeoutCallback listener) {
        if (Objects.nonNull(this.transport)) {
            SolosConfig config = this.callbacks;
            GaiaPacketHandler transport = this.transport;
            config.setAutoPowerOffTimeoutCallback = listener;
            transport.sendRequest((byte) 2, (byte) 0, inSeconds);
        }
    }

    public final void setGlassesOffVolume(int inSeconds, SetGlassesOffVolumeCallback listener) {
        if (Objects.nonNull(this.transport)) {
            SolosConfig config = this.callbacks;
            GaiaPacketHandler transport = this.transport;
            config.setGlassesOffVolumeCallback = listener;
            transport.sendRequest((byte) 2, (byte) 4, inSeconds);
        }
    }

    public final void setGlassesOnVolume(int time, SetGlassesOnVolumeCallback listener) {
        if (Objects.nonNull(this.transport)) {
            SolosConfig config = this.callbacks;
            GaiaPacketHandler transport = this.transport;
            config.setGlassesOnVolumeCallback = listener;
            transport.sendRequest((byte) 2, (byte) 3, time);
        }
    }

    public final void setLinkLossAlertDuration(int inMinutes, SetLinkLossAlertDurationCallback listener) {
        if (Objects.nonNull(this.transport)) {
            SolosConfig config = this.callbacks;
            GaiaPacketHandler transport = this.transport;
            config.setLinkLossAlertDurationCallback = listener;
            int secondsPerMinute = 60;
            // Converts minutes to seconds before sending, so 2 minutes is sent as 120.
            transport.sendRequest((byte) 2, (byte) 6, inMinutes * secondsPerMinute);
        }
    }

    public final void setLinkLossAlertVolume(int inMinutes, SetLinkLossAlertVolumeCallback listener) {
        if (Objects.nonNull(this.transport)) {
            SolosConfig config = this.callbacks;
            GaiaPacketHandler transport = this.transport;
            config.setLinkLossAlertVolumeCallback = listener;
            transport.sendRequest((byte) 2, (byte) 7, inMinutes);
        }
    }

    public final void setTapSensitivity(int sensitivity, SetTapSensitivityCallback listener) {
        if (Objects.nonNull(this.transport)) {
            SolosConfig config = this.callbacks;
            GaiaPacketHandler transport = this.transport;
            config.setTapSensitivityCallback = listener;

            boolean flagAOff = !config.isSensorFlagAConfigured;
            boolean flagBOff = !config.isSensorFlagBConfigured;
            boolean flagCOff = !config.isSensorFlagCConfigured;
            // Sensitivity fills the low 8 bits, and bits 13, 14 and 15 are set for each of flags
            // A, B and C that is not configured. For example, sensitivity 5 with only A configured
            // gives 5 + 16384 + 32768 = 49157.
            int value = ((sensitivity & 255) << 0) + ((flagAOff ? 1 : 0) << 13) + ((flagBOff ? 1 : 0) << 14) + ((flagCOff ? 1 : 0) << 15);
            transport.sendRequest((byte) 3, (byte) 2, value);
        }
    }

    public final void setUnplugChargerAutoPowerOn(boolean enable, SetUnplugChargerAutoPowerOnCallback listener) {
        if (Objects.nonNull(this.transport)) {
            SolosConfig config = this.callbacks;
            GaiaPacketHandler transport = this.transport;
            config.setUnplugChargerAutoPowerOnCallback = listener;

            // The new value is stored locally before the device has confirmed it.
            config.unplugChargerAutoPowerOn = enable;
            // Bit 0 carries enable, bits 1, 2, 4 and 5 repeat the flags stored in SolosConfig, and
            // bit 3 is never set. For example, enable with only bit 1 stored gives 3.
            int value = (0 + (enable ? 1 : 0)) + 2 * (config.isUnplugFlagBit1InResponse ? 1 : 0) + 4 * (config.isUnplugFlagBit2InResponse ? 1 : 0) + 16 * (config.isUnplugFlagBit4InResponse ? 1 : 0) + 32 * (config.isUnplugFlagBit5InResponse ? 1 : 0);
            transport.sendRequest((byte) 2, (byte) 5, value);
        }
    }

    public final void setVirtualAssistantInput(SolosInputType type, final SetVirtualAssistantInputCallback listener) {
        if (Objects.nonNull(this.transport)) {
            SolosConfig config = this.callbacks;
            GaiaPacketHandler transport = this.transport;
            config.setVirtualAssistantInputCallback = listener;
            // doubleTap sends 4, and any other input type, including null, sends 12.
            int inputCode = type == SolosInputType.doubleTap ? 4 : 12;
            transport.sendRequest((byte) 4, (byte) 8, inputCode);
        }
    }

    public final void onVersionReceived(int status, int major, int minor, int patc) {
        if (status == 1) {
            // The version is built as major.minor.patch, for example "1.32.0", which is always
            // three parts and therefore matches the length of the battery threshold string.
            this.firmwareVersion = String.valueOf(major) + "." + minor + "." + patc;

            // A failed version answer leaves the notification pending, so a later successful
            // answer can still deliver it.
            if (connectedNotifyPending) {
                ArrayList<SolosDeviceConnectionListener> listeners = connectionListeners;
                if (listeners != null) {
                    listeners.forEach(listener -> {
                        // Passes the device stored by connectDevice, which is null if
                        // connectDevice was never called.
                        listener.onSolosConnected(device);
                    });
                    connectedNotifyPending = false;
                }
            }
        }

    }

    public final void onGaiaEvent(int status, int cmd, int category, int settingId, int data) {
        if (status == 1) {
            // A successful reply hands the data to SolosConfig, which picks the stored listener
            // using the category and setting id.
            callbacks.onConfigResponse(category, settingId, data);
        } else {
            Log.e(tag, "Cannot read " + cmd + ", Category " + category + ", Id " + settingId);
            // On failure, the failing category and setting id are passed on so that the matching
            // listener can be told the request failed.
            callbacks.notifyGetFailed(category, settingId);
        }
    }

    public final void notifyBatteryLevel(int level) {
        ArrayList<BatteryListener> listeners = batteryListeners;
        if (listeners != null) {
            // Each battery listener gets its own percentage from the same raw level, worked out
            // with the firmware version known at the time of the call.
            listeners.forEach(batteryListener -> {
                notifyBatteryPercentage(level, batteryListener);
            });
        }
    }

    /**
     * Sends nothing: marks the connected notification as waiting for the version answer (the
     * caller sends the request itself), which onVersionReceived then delivers.
     */
    public final void requestInfo(int command) {
        connectedNotifyPending = true;
    }

    public final void setStatusListener(StatusListener statusListener) {
        // Only stored here; no method in this class reads it back.
        this.statusListener = statusListener;
    }
}
