/*
 * Stand-in for the Solos smart glasses (the device itself): one pair of glasses that answers the
 * GAIA packets the Solos SDK sends through gaia.GaiaService, from its own state: the settings
 * (category/id words), the serial number, the firmware version, the battery voltage and a small
 * register memory (the compass calibration). While the SDK has the sensors on with an interval,
 * it streams sensor notifications at that interval, as a person turning their head would.
 * The host acts on it as a person would: power on/off, battery level.
 * Packets are GATT-framed: vendor id (2 bytes), command (2 bytes), payload.
 */
package gaia;

import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SimulatedGlasses {

    /** The transport that connected to the glasses. */
    public interface Link {
        void onGlassesData(byte[] packet);

        void onGlassesGone();
    }

    public static final String ADDRESS = "00:1B:66:3A:51:C2";
    public static final String NAME = "Solos AirGo3";

    private static final int VENDOR = 10;
    private static final int VENDOR_COMMAND = 0x0288;
    private static final int BATTERY_COMMAND = 0x0302;
    private static final int NOTIFICATION = 0xC288;
    private static final int ACK = 0x8000;
    private static final int STATUS_NOT_SUPPORTED = 1;
    private static final int STATUS_INVALID_PARAMETER = 5;
    private static final int DEVICE = 1;

    private static SimulatedGlasses instance = new SimulatedGlasses();

    public static synchronized SimulatedGlasses get() {
        return instance;
    }

    /** New glasses with factory settings, for a new run (the old ones stop streaming). */
    public static synchronized void reset() {
        instance.handler.removeCallbacks(instance.stream);
        instance = new SimulatedGlasses();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Settings by (category << 8 | id). */
    private final Map<Integer, Integer> settings = new LinkedHashMap<>();
    /** 16-bit register words by address. */
    private final Map<Integer, Integer> memory = new LinkedHashMap<>();
    /** What the glasses were asked, oldest first. */
    public final List<String> log = new ArrayList<>();
    private final String serial = "SAG3A210004517";
    private final int[] version = {1, 31, 7};
    private boolean poweredOn = true;
    private int batteryMillivolts = 4100;
    private Link link;
    private int sensorFlags;
    private int sensorInterval;
    private int sample;
    private final Runnable stream = this::streamSample;

    private SimulatedGlasses() {
        settings.put(0x0200, 10);   // auto power-off timeout, minutes
        settings.put(0x0201, 1);    // auto power-off on
        settings.put(0x0203, 10);   // glasses-on volume
        settings.put(0x0204, 6);    // glasses-off volume
        settings.put(0x0205, 0x13); // bit 0 unplug-charger power-on, bits 1, 4 other power flags
        settings.put(0x0206, 300);  // link-loss alert duration, seconds
        settings.put(0x0207, 8);    // link-loss alert volume
        settings.put(0x0300, 0xF8); // sensor status flags
        settings.put(0x0302, 16);   // tap sensitivity level, bits 13-15 clear
        settings.put(0x0408, 4);    // assistant input: double tap
        // factory compass calibration: maxima then minima of x, y, z
        int[] calibration = {320, 310, 300, -300, -290, -310};
        for (int i = 0; i < calibration.length; i++) {
            memory.put(0x6000C0 + i, calibration[i] & 0xFFFF);
        }
    }

    /** True when powered on glasses with this address can be connected. */
    public synchronized boolean answers(String address) {
        return poweredOn && ADDRESS.equalsIgnoreCase(address);
    }

    public synchronized boolean isConnected() {
        return link != null;
    }

    synchronized void attach(Link link) {
        this.link = link;
        sensorFlags = 0;
        sensorInterval = 0;
        handler.removeCallbacks(stream);
    }

    synchronized void detach(Link link) {
        if (this.link == link) {
            this.link = null;
            handler.removeCallbacks(stream);
        }
    }

    /** Power button: off drops the connection. */
    public synchronized void setPoweredOn(boolean on) {
        poweredOn = on;
        if (!on && link != null) {
            Link gone = link;
            detach(gone);
            gone.onGlassesGone();
        }
    }

    /** Sets the battery to the voltage the SDK reads as this percentage. */
    public synchronized void setBatteryPercent(int percent) {
        double p = Math.max(0, Math.min(100, percent)) / 100.0;
        double millivolts = p >= 0.1 ? 3650 + (p - 0.1) / 0.9 * (4250 - 3650) : 3300 + p / 0.1 * (3650 - 3300);
        batteryMillivolts = (int) Math.ceil(millivolts);
    }

    /** A setting word, or null if the glasses have none under that category and id. */
    public synchronized Integer setting(int category, int id) {
        return settings.get(category << 8 | id);
    }

    /** One line per setting, for the host. */
    public synchronized String describe() {
        StringBuilder sb = new StringBuilder();
        sb.append(NAME).append(' ').append(ADDRESS).append(poweredOn ? " on" : " off")
                .append(link != null ? ", connected" : "").append(", battery ").append(batteryMillivolts).append(" mV");
        for (Map.Entry<Integer, Integer> e : settings.entrySet()) {
            sb.append(String.format("\n  setting %d/%d = %d", e.getKey() >> 8, e.getKey() & 0xFF, e.getValue()));
        }
        return sb.toString();
    }

    /** One packet from the phone. */
    synchronized void receive(byte[] data) {
        if (data.length < 4 || readShort(data, 0) != VENDOR) {
            return;
        }
        int command = readShort(data, 2);
        byte[] body = Arrays.copyOfRange(data, 4, data.length);
        if (command == BATTERY_COMMAND) {
            log.add("battery");
            acknowledge(command, 0, new byte[]{(byte) (batteryMillivolts >> 8), (byte) batteryMillivolts});
        } else if (command == VENDOR_COMMAND && body.length > 0) {
            vendorCommand(body);
        } else {
            acknowledge(command, STATUS_NOT_SUPPORTED, new byte[0]);
        }
    }

    private void vendorCommand(byte[] body) {
        int cmd = body[0] & 0xFF;
        switch (cmd) {
            case 0x00: // version
                log.add("version");
                answer(cmd, 0, 0, version[0], version[1], 0, version[2]);
                break;
            case 0x30: { // write a setting: device, category, id, value
                int category = body[2] & 0xFF, id = body[3] & 0xFF;
                int key = category << 8 | id;
                if (body.length < 6 || !settings.containsKey(key)) {
                    answer(cmd, STATUS_INVALID_PARAMETER);
                    break;
                }
                int value = readShort(body, 4);
                settings.put(key, value);
                log.add("set " + category + "/" + id + " = " + value);
                answer(cmd, 0, DEVICE, category, id);
                break;
            }
            case 0x31: { // read a setting: device, category, id
                int category = body[2] & 0xFF, id = body[3] & 0xFF;
                log.add("get " + category + "/" + id);
                if (category == 5 && id == 0) {
                    byte[] reply = new byte[5 + 14];
                    reply[0] = 0;
                    reply[1] = (byte) (cmd | 0x80);
                    reply[2] = DEVICE;
                    reply[3] = 5;
                    reply[4] = 0;
                    byte[] text = serial.getBytes(StandardCharsets.UTF_8);
                    System.arraycopy(text, 0, reply, 5, Math.min(14, text.length));
                    acknowledge(VENDOR_COMMAND, reply);
                    break;
                }
                Integer value = settings.get(category << 8 | id);
                if (value == null) {
                    answer(cmd, STATUS_INVALID_PARAMETER);
                } else {
                    answer(cmd, 0, DEVICE, category, id, value >> 8 & 0xFF, value & 0xFF);
                }
                break;
            }
            case 0x20: // sensor flags
                sensorFlags = body.length > 1 ? body[1] & 0xFF : 0;
                log.add("sensors " + Integer.toBinaryString(sensorFlags));
                answer(cmd, 0);
                restartStream();
                break;
            case 0x22: // sensor interval, ms
                sensorInterval = body.length > 3 ? readShort(body, 2) : 0;
                log.add("sensor interval " + sensorInterval);
                answer(cmd, 0);
                restartStream();
                break;
            case 0x32: { // write registers: address (3 bytes), word count, words
                int address = (body[1] & 0xFF) << 16 | (body[2] & 0xFF) << 8 | body[3] & 0xFF;
                int count = body[4] & 0xFF;
                for (int i = 0; i < count && 6 + 2 * i < body.length; i++) {
                    memory.put(address + i, readShort(body, 5 + 2 * i));
                }
                log.add("write memory " + Integer.toHexString(address) + " x" + count);
                answer(cmd, 0);
                break;
            }
            case 0x33: { // read registers: address (3 bytes), word count
                int count = body[4] & 0xFF;
                int address = (body[1] & 0xFF) << 16 | (body[2] & 0xFF) << 8 | body[3] & 0xFF;
                byte[] reply = new byte[5 + 2 * count];
                reply[1] = (byte) (cmd | 0x80);
                reply[2] = body[1];
                reply[3] = body[2];
                reply[4] = body[3];
                for (int i = 0; i < count; i++) {
                    int word = memory.getOrDefault(address + i, 0);
                    reply[5 + 2 * i] = (byte) (word >> 8);
                    reply[6 + 2 * i] = (byte) word;
                }
                log.add("read memory " + Integer.toHexString(address) + " x" + count);
                acknowledge(VENDOR_COMMAND, reply);
                break;
            }
            default:
                answer(cmd, STATUS_NOT_SUPPORTED);
        }
    }

    /** Streams while the compass sensor groups (bits 0-2) are on with an interval. */
    private void restartStream() {
        handler.removeCallbacks(stream);
        if ((sensorFlags & 0x07) == 0x07 && sensorInterval > 0 && link != null) {
            handler.postDelayed(stream, sensorInterval);
        }
    }

    /** One sample of a head turning round once in 50 samples while tilting slowly. */
    private synchronized void streamSample() {
        if (link == null) {
            return;
        }
        double turn = sample * 2 * Math.PI / 50;
        double tilt = 0.6 * Math.sin(sample * 2 * Math.PI / 200);
        sample++;
        int[] accel = {1000, 0, 0};
        int[] gyro = {0, (int) (40 * Math.cos(turn)), 0};
        int[] mag = {(int) (300 * Math.cos(turn) * Math.cos(tilt)), (int) (300 * Math.sin(turn) * Math.cos(tilt)),
                (int) (300 * Math.sin(tilt))};
        byte[] payload = new byte[2 + 5 + 18];
        payload[0] = DEVICE;
        payload[1] = 0x10;
        payload[2] = (byte) sensorFlags;
        int offset = 7;
        for (int[] group : new int[][]{accel, gyro, mag}) {
            for (int v : group) {
                payload[offset++] = (byte) (v >> 8);
                payload[offset++] = (byte) v;
            }
        }
        link.onGlassesData(packet(NOTIFICATION, payload));
        handler.postDelayed(stream, sensorInterval);
    }

    private void answer(int cmd, int status, int... data) {
        byte[] reply = new byte[2 + data.length];
        reply[0] = (byte) status;
        reply[1] = (byte) (cmd | 0x80);
        for (int i = 0; i < data.length; i++) {
            reply[2 + i] = (byte) data[i];
        }
        acknowledge(VENDOR_COMMAND, reply);
    }

    private void acknowledge(int command, int status, byte[] data) {
        byte[] payload = new byte[1 + data.length];
        payload[0] = (byte) status;
        System.arraycopy(data, 0, payload, 1, data.length);
        acknowledge(command, payload);
    }

    private void acknowledge(int command, byte[] payload) {
        if (link != null) {
            link.onGlassesData(packet(command | ACK, payload));
        }
    }

    private static byte[] packet(int command, byte[] payload) {
        byte[] out = new byte[4 + payload.length];
        out[0] = 0;
        out[1] = VENDOR;
        out[2] = (byte) (command >> 8);
        out[3] = (byte) command;
        System.arraycopy(payload, 0, out, 4, payload.length);
        return out;
    }

    private static int readShort(byte[] b, int offset) {
        return (b[offset] & 0xFF) << 8 | b[offset + 1] & 0xFF;
    }
}
