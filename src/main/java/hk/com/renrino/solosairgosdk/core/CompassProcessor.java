/*
 * Turns each sensor sample passed to onSensorData into either a filtered compass heading or
 * calibration progress, depending on the mode field. In tracking, the magnetometer values are
 * offset and scaled using the calibration object, then tilt-compensated with roll and pitch taken
 * from the counters. The result is low-pass filtered, and the yaw goes to every CompassListener.
 * In calibration, per-axis minimum and maximum readings build up in calibrationRange. At the 200th
 * sample the ranges are sent through the controller's transport, the controller is told
 * calibration finished, and calibration listeners get onComplete. Tracking produces nothing until
 * calibration is assigned.
 */
package hk.com.renrino.solosairgosdk.core;

import glasses.util.CalibrationData;
import sensor.CalibrationRange;
import sensor.CompassModes;
import glasses.util.Orientation;
import glasses.util.StatusFlags;
import ble.packet.GaiaPacketHandler;

import java.util.ArrayList;

public final class CompassProcessor {
    /**
     * Holds the offsets, scales, and the last raw and smoothed angles. It is null until assigned,
     * and while it is null tracking gives no output.
     */
    public Orientation calibration;
    public final CalibrationData sensorData;
    public final CalibrationRange calibrationRange;
    public final SolosGaiaController controller;
    public ArrayList<CompassCalibrationListener> compassCalibrationListeners;
    public ArrayList<CompassListener> compassListeners;
    /**
     * This is the raw mode value: onSensorData maps it through CompassModes.indexOf and ignores
     * any index other than 0 and 2.
     */
    public int mode;

    public CompassProcessor(SolosGaiaController controller) {
        sensorData = new CalibrationData();
        calibrationRange = new CalibrationRange();
        this.controller = controller;
        compassCalibrationListeners = new ArrayList<>();
        compassListeners = new ArrayList<>();
        // Starts in mode 2 (idle); mode 3 (calibrating) collects samples, mode 1 tracks the heading.
        mode = 2;
    }

    public final void onSensorData(final StatusFlags info) {
        switch (CompassModes.indexOf(mode)) {

            // orientation tracking
            case 0: {
                // Without calibration no angles are updated and listeners are not notified
                // below, since notifyDirectionListener reads calibration.yaw.
                if (calibration != null) {
                    final double mx = info.values[0];
                    // Each axis subtracts its calibration.samples entry and multiplies by its
                    // weights entry, so both arrays need at least three entries.
                    final double mx2 = (mx - calibration.samples[0]) * calibration.weights[0];
                    final double my2 = (info.values[1] - calibration.samples[1]) * calibration.weights[1];
                    final double mz2 = (info.values[2] - calibration.samples[2]) * calibration.weights[2];
                    final double ay = info.counters[1];
                    // The Z counter enters the roll and pitch math negated.
                    final double az = -info.counters[2];
                    final double ax = info.counters[0];
                    final double negMx = -mx2;
                    // The unfiltered roll is written straight into calibration.roll and kept there
                    // alongside smoothedRoll.
                    double roll = calibration.roll = Math.atan2(az, ax);
                    final double sr = Math.sin(roll);
                    final double negMy = -my2;
                    final double cr = Math.cos(calibration.roll);
                    // Rotates the magnetometer X/Z pair by roll before yaw is computed.
                    final double mx3 = mz2 * cr - negMx * sr;
                    final double mz3 = negMx * cr + mz2 * sr;
                    double pitch = Math.atan2(-ay, ax * cr + az * sr);
                    // Folds pitch into the range -π/2 to π/2; for example, 2.0 rad becomes π − 2.0
                    // ≈ 1.14, and −2.0 becomes −1.14.
                    if (pitch > Math.PI / 2) {
                        pitch = Math.PI - pitch;
                    }
                    if (pitch < -Math.PI / 2) {
                        pitch = -Math.PI - pitch;
                    }
                    calibration.pitch = pitch;
                    final double sp = Math.sin(pitch);
                    final double cp = Math.cos(calibration.pitch);
                    // The raw yaw is not stored; it only feeds the filter below.
                    final double rawYaw = Math.atan2(-mx3, mz3 * sp + negMy * Math.abs(cp));

                    // low-pass filter the angles
                    final double newRoll = calibration.roll;
                    final double newPitch = calibration.pitch;
                    final double smoothedRoll = calibration.smoothedRoll;
                    // Each angle moves 30% of the normalized gap toward the new value. For
                    // example, smoothed 0.0 and new 1.0 give 0.3, then 0.51 on the next identical
                    // sample, when normalizeAngle leaves these values unchanged.
                    calibration.smoothedRoll = calibration.normalizeAngle(
                            calibration.normalizeAngle(newRoll - smoothedRoll) * 0.3 + smoothedRoll);
                    final double smoothedPitch = calibration.smoothedPitch;
                    calibration.smoothedPitch = calibration.normalizeAngle(
                            calibration.normalizeAngle(newPitch - smoothedPitch) * 0.3 + smoothedPitch);
                    final double yaw = calibration.yaw;
                    calibration.yaw = calibration.normalizeAngle(
                            calibration.normalizeAngle(rawYaw - yaw) * 0.3 + yaw);
                }
                // Listeners receive the filtered yaw once per sample.
                if (compassListeners != null && calibration != null) {
                    for (CompassListener l : compassListeners) {
                        notifyDirectionListener(l);
                    }
                }
                break;
            }

            // collecting calibration samples
            case 2: {
                // The first sample seeds both the minimum and the maximum, so this must run before
                // the comparisons, which then leave those values unchanged.
                if (calibrationRange.sampleCount == 0) {
                    calibrationRange.minX = info.values[0];
                    calibrationRange.minY = info.values[1];
                    calibrationRange.minZ = info.values[2];
                    calibrationRange.maxX = info.values[0];
                    calibrationRange.maxY = info.values[1];
                    calibrationRange.maxZ = info.values[2];
                }
                if (info.values[0] < calibrationRange.minX) {
                    calibrationRange.minX = info.values[0];
                }
                if (info.values[0] > calibrationRange.maxX) {
                    calibrationRange.maxX = info.values[0];
                }
                if (info.values[1] < calibrationRange.minY) {
                    calibrationRange.minY = info.values[1];
                }
                if (info.values[1] > calibrationRange.maxY) {
                    calibrationRange.maxY = info.values[1];
                }
                if (info.values[2] < calibrationRange.minZ) {
                    calibrationRange.minZ = info.values[2];
                }
                if (info.values[2] > calibrationRange.maxZ) {
                    calibrationRange.maxZ = info.values[2];
                }
                calibrationRange.sampleCount++;

                // Progress is reported on every sample, including the 200th, before completion is
                // handled.
                if (compassCalibrationListeners != null) {
                    for (CompassCalibrationListener l : compassCalibrationListeners) {
                        notifyCalibrationProgress(l);
                    }
                }
                // Completion fires only when the count equals 200 exactly, so later samples do not
                // repeat it unless sampleCount is reset.
                if (calibrationRange.sampleCount == 200) {
                    final int maxX = calibrationRange.maxX;
                    final int minX = calibrationRange.minX;
                    final int maxY = calibrationRange.maxY;
                    final int minY = calibrationRange.minY;
                    final int maxZ = calibrationRange.maxZ;
                    final int minZ = calibrationRange.minZ;
                    GaiaPacketHandler transport = controller.transport;
                    if (transport != null) {
                        // 5-byte command header followed by the ranges as big-endian 16-bit values
                        byte[] packet = new byte[17];
                        packet[0] = 50;
                        packet[3] = (byte) 192;
                        packet[2] = (byte) 0;
                        packet[1] = (byte) 96;
                        packet[4] = (byte) 6;
                        byte[] payload = new byte[12];
                        // The order is max X, Y, Z then min X, Y, Z, high byte first, keeping only
                        // the low 16 bits. For example, maxX 300 (0x012C) gives payload[0] 0x01
                        // and payload[1] 0x2C.
                        payload[1] = (byte) (maxX & 0xff);
                        payload[0] = (byte) (maxX >> 8 & 0xff);
                        payload[3] = (byte) (maxY & 0xff);
                        payload[2] = (byte) (maxY >> 8 & 0xff);
                        payload[5] = (byte) (maxZ & 0xff);
                        payload[4] = (byte) (maxZ >> 8 & 0xff);
                        payload[7] = (byte) (minX & 0xff);
                        payload[6] = (byte) (minX >> 8 & 0xff);
                        payload[9] = (byte) (minY & 0xff);
                        payload[8] = (byte) (minY >> 8 & 0xff);
                        payload[11] = (byte) (minZ & 0xff);
                        payload[10] = (byte) (minZ >> 8 & 0xff);
                        for (int i = 0; i < 12; i++) {
                            packet[5 + i] = payload[i];
                        }
                        transport.sendPacket(transport.createPacket(packet));
                    }
                    // finishCalibration and the listener callbacks run even when no transport was
                    // there to send the ranges.
                    controller.finishCalibration();
                    // The transport is read again after finishCalibration rather than reusing the
                    // earlier reference.
                    GaiaPacketHandler nextTransport = controller.transport;
                    if (nextTransport != null) {
                        nextTransport.sendValueRequest(6291648, 6);
                        controller.transport.sendValueRequest(6291650, 12);
                    }
                    if (compassCalibrationListeners != null) {
                        for (CompassCalibrationListener l : compassCalibrationListeners) {
                            l.onComplete();
                        }
                    }
                }
                break;
            }
        }
    }

    private void notifyDirectionListener(CompassListener l) {
        l.onDirectionChanged(calibration.yaw);
    }

    private void notifyCalibrationProgress(CompassCalibrationListener l) {
        // Gives the integer percentage of 200 samples, capped at 100; for example, 37 samples give
        // 18.
        l.onProgress(Math.min(calibrationRange.sampleCount * 100 / 200, 100));
    }

}
