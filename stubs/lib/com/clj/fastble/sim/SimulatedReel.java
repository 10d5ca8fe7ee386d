/*
 * Stand-in for the KastKing smart reel (the device itself), a simulated Bluetooth LE peripheral
 * behind the FastBle stand-in. It advertises as iREEL_xxxx with manufacturer data (company id, its
 * address, model 39, hardware version 1, production batch), takes one connection at a time, and
 * answers the commands written to ff01 from its own state: acks and the parameter frame on ff02,
 * winding lengths and live cast frames on ff03, its stored casts day by day on ff04, the battery
 * level on 2A19 and its firmware version on 2A28. Frames are BE FE, a length, a command and its
 * data; values of two or four bytes are big-endian, in hundredths where they are lengths or speeds.
 * The host acts on it as a person would (command(words)): cast, retrieve, cutline, battery, wind,
 * off/on.
 */
package com.clj.fastble.sim;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

public final class SimulatedReel implements SimulatedPeripherals.Peripheral {

    public static final String SERVICE = "0000ff00-0000-1000-8000-00805f9b34fb";
    public static final String WRITE = "0000ff01-0000-1000-8000-00805f9b34fb";
    public static final String RESULT = "0000ff02-0000-1000-8000-00805f9b34fb";
    public static final String REAL_TIME = "0000ff03-0000-1000-8000-00805f9b34fb";
    public static final String HISTORY = "0000ff04-0000-1000-8000-00805f9b34fb";
    public static final String BATTERY_SERVICE = "0000180f-0000-1000-8000-00805f9b34fb";
    public static final String BATTERY_LEVEL = "00002a19-0000-1000-8000-00805f9b34fb";
    public static final String INFO_SERVICE = "0000180a-0000-1000-8000-00805f9b34fb";
    public static final String SOFTWARE_REVISION = "00002a28-0000-1000-8000-00805f9b34fb";

    private static final String TAG = "SimulatedReel";
    /** Line wound or unwound per turn of the spool, in metres. */
    private static final double METRES_PER_TURN = 0.7;
    /** Frames of a cast, a retrieve or a winding, and the time between two of them. */
    private static final int STEPS = 10;
    private static final long STEP_MS = 100;
    /** The value of the mode byte in near-toss mode (0 in long-shot mode). */
    private static final int NEAR_TOSS = 40;
    private static final int DEFAULT_WIRE = 0x01;
    private static final int DEFAULT_ROD = 180;

    /** One cast the reel stored: seconds, lengths and speeds in hundredths. */
    public static final class Cast {
        public final long time;
        public final int totalDistance;
        public final int secondDistance;
        public final int topSpeed;
        public final int avgSpeed;
        public final int number;

        Cast(long time, int totalDistance, int secondDistance, int topSpeed, int avgSpeed, int number) {
            this.time = time;
            this.totalDistance = totalDistance;
            this.secondDistance = secondDistance;
            this.topSpeed = topSpeed;
            this.avgSpeed = avgSpeed;
            this.number = number;
        }
    }

    private static SimulatedReel current;

    /** The reel in the phone's world now (a fresh one for each app start). */
    public static synchronized SimulatedReel get() {
        if (current == null) reset();
        return current;
    }

    /** Puts a fresh reel in range, advertising, in place of the last one. */
    public static synchronized SimulatedReel reset() {
        if (current != null) SimulatedPeripherals.unregister(current);
        current = new SimulatedReel("C4:7F:0E:2A:34:56", 5);
        SimulatedPeripherals.register(current);
        return current;
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String mac;
    private final String name;
    private final int batch;

    private boolean powered = true;
    private SimulatedPeripherals.Link link;
    private final Set<String> subscribed = new HashSet<>();
    private long busyUntil;

    // state kept by the reel
    private String firmware = "V1.0.0";
    private int battery = 86;
    private int wire = DEFAULT_WIRE;
    private int rodLength = DEFAULT_ROD;
    private int woundCapacity;
    private int bootCount = 268;
    private int cutLineCount = 3;
    private int cutLineTotal = 2750;
    private int breathLight;
    private boolean nearToss;
    private boolean online;
    private boolean onlineMode;
    private long clockOffsetMs;
    private int zoneMinutes = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
    private int throwNumber;
    private final List<Cast> casts = new ArrayList<>();
    private int findCount;

    // the cast in progress
    private int lineOut;
    private int lineSecond;
    private int castTopSpeed;
    private long castTime;
    private int breakCount;
    private int breakLength;

    private SimulatedReel(String mac, int batch) {
        this.mac = mac;
        this.batch = batch;
        this.name = "iREEL_" + mac.replace(":", "").substring(8);
        // casts made on earlier days that the app has not synced yet
        long now = now();
        storeCast(now - 2 * 86400, 3850, 200, 2240, 118);
        storeCast(now - 2 * 86400 + 600, 4120, 0, 2410, 126);
        storeCast(now - 86400, 3575, 150, 2130, 109);
        storeCast(now - 3600, 4460, 0, 2580, 131);
    }

    private void storeCast(long time, int total, int second, int top, int avg) {
        casts.add(new Cast(time, total, second, top, avg, ++throwNumber));
    }

    // region Peripheral

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getMac() {
        return mac;
    }

    @Override
    public int getRssi() {
        // This value is fixed; a real reading varies with distance and surroundings.
        return -58;
    }

    /** Flags, the complete local name and the manufacturer data: company id 0xFFFF, address, model, hardware version, batch. */
    @Override
    public byte[] getScanRecord() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(2);
        out.write(0x01);
        out.write(0x06);
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        out.write(nameBytes.length + 1);
        out.write(0x09);
        out.write(nameBytes, 0, nameBytes.length);
        out.write(12);
        out.write(0xFF);
        out.write(0xFF);
        out.write(0xFF);
        for (String part : mac.split(":")) out.write(Integer.parseInt(part, 16));
        out.write(39);
        out.write(1);
        out.write(batch);
        return out.toByteArray();
    }

    /** A connected reel stops advertising; a reel that is off doesn't advertise. */
    @Override
    public boolean isAdvertising() {
        return powered && link == null;
    }

    @Override
    public boolean onConnect(SimulatedPeripherals.Link link) {
        if (!isAdvertising()) return false;
        this.link = link;
        Log.d(TAG, "connected");
        return true;
    }

    @Override
    public void onDisconnect() {
        link = null;
        subscribed.clear();
        Log.d(TAG, "disconnected");
    }

    @Override
    public boolean onSubscribe(String serviceUuid, String characteristicUuid, boolean enable) {
        boolean known = (SERVICE.equals(serviceUuid) && (RESULT.equals(characteristicUuid)
                || REAL_TIME.equals(characteristicUuid) || HISTORY.equals(characteristicUuid)))
                || (BATTERY_SERVICE.equals(serviceUuid) && BATTERY_LEVEL.equals(characteristicUuid));
        if (!known) return false;
        if (!enable) {
            subscribed.remove(characteristicUuid);
        } else if (subscribed.add(characteristicUuid) && BATTERY_LEVEL.equals(characteristicUuid)) {
            // the level is sent when the central starts listening
            notifyBattery();
        }
        return true;
    }

    @Override
    public byte[] onRead(String serviceUuid, String characteristicUuid) {
        if (INFO_SERVICE.equals(serviceUuid) && SOFTWARE_REVISION.equals(characteristicUuid)) {
            return firmware.getBytes(StandardCharsets.UTF_8);
        }
        if (BATTERY_SERVICE.equals(serviceUuid) && BATTERY_LEVEL.equals(characteristicUuid)) {
            return new byte[]{(byte) battery};
        }
        return null;
    }

    @Override
    public boolean onWrite(String serviceUuid, String characteristicUuid, byte[] value) {
        if (!SERVICE.equals(serviceUuid) || !WRITE.equals(characteristicUuid)) return false;
        Log.d(TAG, "command " + hex(value));
        answer(value);
        return true;
    }

    // endregion

    // region commands from the app

    private void answer(byte[] c) {
        if (c.length < 4 || (c[0] & 0xFF) != 0xBE || (c[1] & 0xFF) != 0xFE) return;
        int length = c[2] & 0xFF;
        int command = c[3] & 0xFF;
        int arg = c.length > 4 ? c[4] & 0xFF : -1;
        if (length == 0x08 && command == 0x03 && c.length >= 8) {
            syncTime(c);
            result(ack(0x03));
        } else if (length == 0x01 && command == 0x03) {
            result(frame(0x08, 0x03, int4((int) now()), zone()));
        } else if (length == 0x04 && command == 0x0A && c.length >= 7) {
            if ((c[4] & 0xFF) != wire) {
                // another line on the spool: what was wound is gone until the new line is wound on
                woundCapacity = 0;
                online = false;
            }
            wire = c[4] & 0xFF;
            rodLength = ((c[5] & 0xFF) << 8) | (c[6] & 0xFF);
            result(ack(0x0A));
        } else if (length != 0x02) {
            Log.d(TAG, "unknown command " + hex(c));
        } else if (command == 0x06) {
            result(parameters());
        } else if (command == 0x02) {
            sendHistory(Math.max(arg, 0));
        } else if (command == 0x07) {
            wire = DEFAULT_WIRE;
            rodLength = DEFAULT_ROD;
            woundCapacity = 0;
            online = false;
            onlineMode = false;
            breathLight = 0;
            nearToss = false;
            result(ack(0x07));
        } else if (command == 0x04) {
            onlineMode = true;
            result(ack(0x04));
        } else if (command == 0x05) {
            if (onlineMode) online = woundCapacity > 0;
            onlineMode = false;
            result(ack(0x05));
        } else if (command == 0x0F) {
            breathLight = Math.max(0, Math.min(3, arg));
            result(ack(0x0F));
        } else if (command == 0x0C) {
            findCount++;
            result(ack(0x0C));
        } else if (command == 0x08) {
            casts.clear();
            result(ack(0x08));
        } else if (command == 0x0E) {
            nearToss = arg == 0x02;
            result(frame(0x05, 0x0E, new byte[]{(byte) modeByte()}, new byte[]{(byte) 0xED}));
        } else if (command == 0x0D) {
            result(ack(0x0D));
        } else if (command == 0xAA) {
            result(ack(0xAA));
            reboot();
        } else {
            Log.d(TAG, "unknown command " + hex(c));
        }
    }

    /** BEFE0803 + seconds (4 bytes) + zone sign (01 east, 00 west), hours, minutes. */
    private void syncTime(byte[] c) {
        long seconds = ((c[4] & 0xFFL) << 24) | ((c[5] & 0xFFL) << 16) | ((c[6] & 0xFFL) << 8) | (c[7] & 0xFFL);
        clockOffsetMs = seconds * 1000 - System.currentTimeMillis();
        if (c.length >= 11) {
            int minutes = (c[9] & 0xFF) * 60 + (c[10] & 0xFF);
            zoneMinutes = c[8] == 0 ? -minutes : minutes;
        }
    }

    private byte[] zone() {
        int m = Math.abs(zoneMinutes);
        return new byte[]{(byte) (zoneMinutes < 0 ? 0 : 1), (byte) (m / 60), (byte) (m % 60)};
    }

    /** BEFE0F06: wire, rod, wound capacity, boot count, cut-line count and total, light, toss mode, online. */
    private byte[] parameters() {
        return frame(0x0F, 0x06,
                new byte[]{(byte) wire}, int2(rodLength), int2(woundCapacity), int2(bootCount),
                new byte[]{(byte) cutLineCount}, int2(cutLineTotal),
                new byte[]{(byte) breathLight, (byte) modeByte(), (byte) (online ? 1 : 0), (byte) 0xED});
    }

    private int modeByte() {
        return nearToss ? NEAR_TOSS : 0;
    }

    /** The casts of the day [daysAgo] days before the reel's today: a count, the records, the end. */
    private void sendHistory(int daysAgo) {
        long day = localDay(now()) - daysAgo;
        List<Cast> ofDay = new ArrayList<>();
        for (Cast cast : casts) {
            if (localDay(cast.time) == day) ofDay.add(cast);
        }
        if (ofDay.isEmpty()) {
            send(HISTORY, frame(0x02, 0x02, new byte[]{0x00}));
            return;
        }
        send(HISTORY, frame(0x03, 0x02, int2(ofDay.size())));
        for (Cast cast : ofDay) {
            send(HISTORY, frame(0x0F, 0x02, int4((int) cast.time), int2(cast.totalDistance),
                    int2(cast.secondDistance), int2(cast.topSpeed), int2(cast.avgSpeed), int2(cast.number)));
        }
        send(HISTORY, ack(0x02));
    }

    private long localDay(long seconds) {
        return Math.floorDiv(seconds + zoneMinutes * 60L, 86400L);
    }

    /** The reel's clock in seconds (as last synced). */
    private long now() {
        return (System.currentTimeMillis() + clockOffsetMs) / 1000;
    }

    private void reboot() {
        handler.postDelayed(() -> {
            dropLink();
            powered = false;
            onlineMode = false;
            bootCount++;
        }, 200);
        handler.postDelayed(() -> powered = true, 1500);
    }

    private void dropLink() {
        SimulatedPeripherals.Link l = link;
        if (l != null) {
            l.disconnect();
            onDisconnect();
        }
    }

    // endregion

    // region what a person does with the reel

    /** The host's words: cast [m] [second m], retrieve, cutline [m], battery <percent>, wind <m>, off, on, state. */
    public String command(String words) {
        String[] a = words.trim().split("\\s+");
        switch (a[0]) {
            case "cast":
                cast(number(a, 1, 45), number(a, 2, 0));
                break;
            case "retrieve":
                if (lineOut == 0) return "no line out to retrieve; " + describe();
                retrieve();
                break;
            case "cutline":
                cutLine(lineOut > 0 ? lineOut / 100.0 : number(a, 1, 10));
                break;
            case "battery":
                if (a.length < 2) return "battery <percent>";
                setBattery((int) number(a, 1, battery));
                break;
            case "wind":
                if (!onlineMode) return "the app has not put the reel in online mode; " + describe();
                wind(number(a, 1, 100));
                break;
            case "off":
                dropLink();
                powered = false;
                break;
            case "on":
                powered = true;
                break;
            case "state":
            case "":
                break;
            default:
                return "reel: cast [m] [second m] | retrieve | cutline [m] | battery <percent> | wind <m> | off | on | state";
        }
        return describe();
    }

    private static double number(String[] a, int i, double fallback) {
        if (a.length <= i) return fallback;
        try {
            return Double.parseDouble(a[i]);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * A cast of [metres], then [second] metres let out after the lure lands: line-out frames on ff03.
     * Frames in flight carry the count of casts landed so far; the landing frame, slow, carries the
     * new count.
     */
    public void cast(double metres, double second) {
        int total = (int) Math.round(metres * 100);
        int extra = (int) Math.round(second * 100);
        castTime = now();
        castTopSpeed = (int) Math.round((10 + metres / 3) * 100);
        List<byte[]> frames = new ArrayList<>();
        for (int i = 1; i <= STEPS; i++) {
            int out = total * i / STEPS;
            int speed = (int) Math.round(castTopSpeed * Math.sin(Math.PI * i / (STEPS + 1)));
            frames.add(realTime(turns(out), out, 0, speed, 0));
        }
        throwNumber++;
        frames.add(realTime(turns(total), total, 0, 50, 0));
        for (int i = 1; extra > 0 && i <= 3; i++) {
            int more = extra * i / 3;
            frames.add(realTime(turns(total + more), total + more, more, 80, 0));
        }
        lineOut = total + extra;
        lineSecond = extra;
        stream(REAL_TIME, frames);
    }

    /** Winds the line out back in: retrieve frames on ff03 (turns and line still out), then the cast is stored for the history. */
    public void retrieve() {
        int total = lineOut;
        List<byte[]> frames = new ArrayList<>();
        int sum = 0;
        for (int i = 1; i <= STEPS; i++) {
            int speed = 100 + (int) Math.round(40 * Math.sin(Math.PI * i / STEPS));
            sum += speed;
            // the turns and the length of line still out, down to none
            int left = total * (STEPS - i) / STEPS;
            frames.add(realTime(turns(left), left, lineSecond, speed, 1));
        }
        casts.add(new Cast(castTime, total, lineSecond, castTopSpeed, sum / STEPS, throwNumber));
        lineOut = 0;
        lineSecond = 0;
        stream(REAL_TIME, frames);
    }

    /** The line breaks with [metres] out: the event on ff02; the line is lost from the spool. */
    public void cutLine(double metres) {
        int lost = (int) Math.round(metres * 100);
        cutLineCount++;
        cutLineTotal += lost;
        breakCount++;
        breakLength = lost;
        woundCapacity = Math.max(0, woundCapacity - lost);
        lineOut = 0;
        lineSecond = 0;
        stream(RESULT, java.util.Collections.singletonList(frame(0x07, 0x09, int4((int) now()), int2(lost))));
    }

    public void setBattery(int percent) {
        battery = Math.max(0, Math.min(100, percent));
        notifyBattery();
    }

    /** In online mode: [metres] of line wound onto the spool, the wound length reported on ff03 as it grows. */
    public void wind(double metres) {
        int start = woundCapacity;
        int add = (int) Math.round(metres * 100);
        List<byte[]> frames = new ArrayList<>();
        for (int i = 1; i <= STEPS; i++) {
            frames.add(frame(0x03, 0x04, int2(start + add * i / STEPS)));
        }
        woundCapacity = start + add;
        stream(REAL_TIME, frames);
    }

    public String describe() {
        return String.format(Locale.ROOT, "reel %s %s: %s, battery %d%%, firmware %s, wire %02X, rod %.2f m, "
                        + "wound %.2f m, online %s%s, light %d, %s toss, casts stored %d, line out %.2f m, cut lines %d",
                name, mac, !powered ? "off" : link != null ? "connected" : "advertising", battery, firmware, wire,
                rodLength / 100.0, woundCapacity / 100.0, online, onlineMode ? " (winding)" : "", breathLight,
                nearToss ? "near" : "long", casts.size(), lineOut / 100.0, cutLineCount);
    }

    public List<Cast> getStoredCasts() {
        return new ArrayList<>(casts);
    }

    public boolean isConnected() {
        return link != null;
    }

    public int getWire() {
        return wire;
    }

    public int getRodLength() {
        return rodLength;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isNearToss() {
        return nearToss;
    }

    public int getFindCount() {
        return findCount;
    }

    // endregion

    // region frames

    /** BEFE1001: turns, total out, second stage, speed, throw number, break count, break length, 0 out / 1 in. */
    private byte[] realTime(int turns, int total, int second, int speed, int flag) {
        return frame(0x10, 0x01, int2(turns), int2(total), int2(second), int2(speed), int2(throwNumber),
                int2(breakCount), int2(breakLength), new byte[]{(byte) flag});
    }

    private static int turns(int hundredths) {
        return (int) Math.round(hundredths / 100.0 / METRES_PER_TURN);
    }

    private static byte[] ack(int command) {
        return frame(0x02, command, new byte[]{(byte) 0xED});
    }

    private static byte[] frame(int length, int command, byte[]... data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0xBE);
        out.write(0xFE);
        out.write(length);
        out.write(command);
        for (byte[] d : data) out.write(d, 0, d.length);
        return out.toByteArray();
    }

    private static byte[] int2(int v) {
        return new byte[]{(byte) (v >> 8), (byte) v};
    }

    private static byte[] int4(int v) {
        return new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02X", x & 0xFF));
        return sb.toString();
    }

    private void result(byte[] value) {
        send(RESULT, value);
    }

    private void notifyBattery() {
        if (subscribed.contains(BATTERY_LEVEL)) send(BATTERY_SERVICE, BATTERY_LEVEL, new byte[]{(byte) battery});
    }

    private void send(String characteristic, byte[] value) {
        send(SERVICE, characteristic, value);
    }

    private void send(String service, String characteristic, byte[] value) {
        SimulatedPeripherals.Link l = link;
        if (l != null && subscribed.contains(characteristic)) l.notify(service, characteristic, value);
    }

    /** Frames one after another, after what is already streaming, as the reel turns. */
    private void stream(String characteristic, List<byte[]> frames) {
        long start = Math.max(SystemClock.uptimeMillis(), busyUntil);
        for (int i = 0; i < frames.size(); i++) {
            final byte[] f = frames.get(i);
            handler.postAtTime(() -> send(characteristic, f), start + (i + 1) * STEP_MS);
        }
        busyUntil = start + frames.size() * STEP_MS;
    }

    // endregion
}
