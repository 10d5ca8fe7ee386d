/*
 * Stand-in for FastBle (com.clj.fastble): the device seam of the stand-in. No radio exists here, so
 * BleManager scans, connects, subscribes, writes and reads against the peripherals registered in
 * this class (a simulated device registers itself; the host and tests do that).
 */
package com.clj.fastble.sim;

import java.util.ArrayList;
import java.util.List;

public final class SimulatedPeripherals {

    /** A simulated Bluetooth LE peripheral. UUIDs reach it in lower case, full 128-bit form. */
    public interface Peripheral {

        String getName();

        /** Upper-case address, e.g. "C4:7F:0E:12:34:56". */
        String getMac();

        int getRssi();

        /** The raw advertising data (AD structures). */
        byte[] getScanRecord();

        /** Whether it advertises now: scans see it and connects reach it. */
        boolean isAdvertising();

        /** A central connects; false refuses. The link notifies and lets the device drop the connection. */
        boolean onConnect(Link link);

        /** The central closed the connection. */
        void onDisconnect();

        /** Turns notifications of a characteristic on or off; false when it has no such notifiable characteristic. */
        boolean onSubscribe(String serviceUuid, String characteristicUuid, boolean enable);

        /** A value written to a characteristic; false when it has no such writable characteristic. */
        boolean onWrite(String serviceUuid, String characteristicUuid, byte[] value);

        /** The value of a readable characteristic, or null when it has none such. */
        byte[] onRead(String serviceUuid, String characteristicUuid);
    }

    /** The connection a central holds to a peripheral, seen from the peripheral. */
    public interface Link {

        /** Sends a notification; it reaches the central only while it is subscribed. */
        void notify(String serviceUuid, String characteristicUuid, byte[] value);

        /** The device drops the connection (power off, reboot, out of range). */
        void disconnect();

        boolean isOpen();
    }

    private static final List<Peripheral> PERIPHERALS = new ArrayList<>();

    private SimulatedPeripherals() {
    }

    public static synchronized void register(Peripheral peripheral) {
        if (!PERIPHERALS.contains(peripheral)) PERIPHERALS.add(peripheral);
    }

    public static synchronized void unregister(Peripheral peripheral) {
        PERIPHERALS.remove(peripheral);
    }

    public static synchronized void clear() {
        PERIPHERALS.clear();
    }

    public static synchronized List<Peripheral> all() {
        return new ArrayList<>(PERIPHERALS);
    }

    /** The registered peripheral with this address (any case), or null. */
    public static synchronized Peripheral find(String mac) {
        if (mac == null) return null;
        for (Peripheral p : PERIPHERALS) {
            if (mac.equalsIgnoreCase(p.getMac())) return p;
        }
        return null;
    }
}
