/*
 * Stand-in for FastBle (com.clj.fastble): the library's entry point. There is no radio here, so
 * scans, connections, notify subscriptions, writes and reads go to the simulated peripherals
 * registered in com.clj.fastble.sim.SimulatedPeripherals. As with the library, every callback runs
 * on the main thread, a scan reports each device once, a write is split into packets of
 * splitWriteNum bytes, and a connect is retried reConnectCount times before it fails.
 */
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleRssiCallback;
import com.clj.fastble.callback.BleScanAndConnectCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.clj.fastble.sim.SimulatedPeripherals;
import com.clj.fastble.sim.SimulatedPeripherals.Peripheral;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BleManager {

    private static final String TAG = "FastBle";
    /** How often an advertising peripheral is seen again during a scan or a connect attempt. */
    private static final long ADVERTISING_INTERVAL = 100;
    /** Status of a link the device dropped (remote user terminated). */
    private static final int STATUS_REMOTE_DISCONNECT = 19;

    private static final BleManager INSTANCE = new BleManager();

    public static BleManager getInstance() {
        return INSTANCE;
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Application context;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();
    private int reConnectCount = 0;
    private long reConnectInterval = 5000;
    private int splitWriteNum = 20;
    private long connectOverTime = 10000;
    /**
     * Stored only: nothing in this stub times out, while the library fails a notify, write, read
     * or RSSI read that has no answer within this many milliseconds.
     */
    private int operateTimeout = 5000;

    private Scan currentScan;
    /** Open connections by upper-case address. */
    private final Map<String, Connection> connections = new LinkedHashMap<>();

    public void init(Application app) {
        context = app;
    }

    public BluetoothAdapter getBluetoothAdapter() {
        if (context != null) {
            BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            if (manager != null) return manager.getAdapter();
        }
        return BluetoothAdapter.getDefaultAdapter();
    }

    public boolean isBlueEnable() {
        BluetoothAdapter adapter = getBluetoothAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public void enableBluetooth() {
        BluetoothAdapter adapter = getBluetoothAdapter();
        if (adapter != null) adapter.enable();
    }

    public void disableBluetooth() {
        BluetoothAdapter adapter = getBluetoothAdapter();
        if (adapter != null) adapter.disable();
    }

    // region settings

    public BleManager setReConnectCount(int count) {
        return setReConnectCount(count, 5000);
    }

    public BleManager setReConnectCount(int count, long interval) {
        reConnectCount = Math.max(0, count);
        reConnectInterval = Math.max(0, interval);
        return this;
    }

    public BleManager setSplitWriteNum(int num) {
        if (num > 0) splitWriteNum = num;
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        if (time > 0) connectOverTime = time;
        return this;
    }

    public BleManager setOperateTimeout(int timeout) {
        operateTimeout = timeout;
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config == null ? new BleScanRuleConfig.Builder().build() : config;
    }

    // endregion

    // region scan

    public void scan(BleScanCallback callback) {
        if (callback == null) throw new IllegalArgumentException("BleScanCallback can not be Null!");
        startScan(callback, null);
    }

    public void scanAndConnect(BleScanAndConnectCallback callback) {
        if (callback == null) throw new IllegalArgumentException("BleScanAndConnectCallback can not be Null!");
        startScan(null, callback);
    }

    private void startScan(BleScanCallback plain, BleScanAndConnectCallback andConnect) {
        if (!isBlueEnable() || currentScan != null) {
            Log.d(TAG, "scan refused: " + (currentScan != null ? "already scanning" : "Bluetooth off"));
            mainHandler.post(() -> {
                if (plain != null) plain.onScanStarted(false);
                else andConnect.onScanStarted(false);
            });
            return;
        }
        currentScan = new Scan(scanRule, plain, andConnect);
        currentScan.start();
    }

    public BleScanState getScanSate() {
        return currentScan == null ? BleScanState.STATE_IDLE : BleScanState.STATE_SCANNING;
    }

    public void cancelScan() {
        final Scan scan = currentScan;
        if (scan == null) return;
        if (Looper.myLooper() == Looper.getMainLooper()) scan.finish();
        else mainHandler.post(scan::finish);
    }

    /** One scan: reports each matching advertising peripheral once, until the rule's timeout. */
    private final class Scan {
        final BleScanRuleConfig rule;
        final BleScanCallback plain;
        final BleScanAndConnectCallback andConnect;
        final List<BleDevice> found = new ArrayList<>();
        final Runnable tick = this::tick;
        final Runnable timeout = this::finish;

        Scan(BleScanRuleConfig rule, BleScanCallback plain, BleScanAndConnectCallback andConnect) {
            this.rule = rule;
            this.plain = plain;
            this.andConnect = andConnect;
        }

        void start() {
            Log.d(TAG, "scan started, mac filter " + rule.getDeviceMac() + ", " + rule.getScanTimeOut() + " ms");
            mainHandler.post(() -> {
                if (plain != null) plain.onScanStarted(true);
                else andConnect.onScanStarted(true);
                tick();
            });
            mainHandler.postDelayed(timeout, rule.getScanTimeOut());
        }

        void tick() {
            if (currentScan != this) return;
            for (Peripheral p : SimulatedPeripherals.all()) {
                if (!p.isAdvertising() || !rule.accepts(p.getMac()) || seen(p.getMac())) continue;
                BleDevice device = deviceOf(p);
                found.add(device);
                if (plain != null) {
                    plain.onScanning(device);
                } else {
                    andConnect.onScanning(device);
                    finish();
                    return;
                }
            }
            mainHandler.postDelayed(tick, ADVERTISING_INTERVAL);
        }

        boolean seen(String mac) {
            for (BleDevice d : found) {
                if (d.getMac().equalsIgnoreCase(mac)) return true;
            }
            return false;
        }

        void finish() {
            if (currentScan != this) return;
            currentScan = null;
            mainHandler.removeCallbacks(tick);
            mainHandler.removeCallbacks(timeout);
            Log.d(TAG, "scan finished, " + found.size() + " device(s)");
            if (plain != null) {
                plain.onScanFinished(new ArrayList<>(found));
            } else {
                BleDevice device = found.isEmpty() ? null : found.get(0);
                andConnect.onScanFinished(device);
                if (device != null) connect(device, andConnect);
            }
        }
    }

    private BleDevice deviceOf(Peripheral p) {
        BleDevice device = new BleDevice(getBluetoothAdapter().getRemoteDevice(p.getMac().toUpperCase(Locale.ROOT)),
                p.getRssi(), p.getScanRecord(), SystemClock.elapsedRealtimeNanos());
        device.setName(p.getName());
        return device;
    }

    // endregion

    // region connection

    public BluetoothGatt connect(String mac, BleGattCallback callback) {
        BluetoothAdapter adapter = getBluetoothAdapter();
        BleDevice device = adapter == null || mac == null || !BluetoothAdapter.checkBluetoothAddress(mac.toUpperCase(Locale.ROOT))
                ? null : new BleDevice(adapter.getRemoteDevice(mac.toUpperCase(Locale.ROOT)));
        return connect(device, callback);
    }

    public BluetoothGatt connect(BleDevice bleDevice, BleGattCallback callback) {
        if (callback == null) throw new IllegalArgumentException("BleGattCallback can not be Null!");
        if (!isBlueEnable()) {
            mainHandler.post(() -> callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_OTHER, "Bluetooth not enable!")));
            return null;
        }
        if (bleDevice == null || bleDevice.getDevice() == null) {
            mainHandler.post(() -> callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_OTHER, "Not Found Device Exception Occurred!")));
            return null;
        }
        Log.d(TAG, "connect " + bleDevice.getMac());
        callback.onStartConnect();
        attempt(bleDevice, callback, reConnectCount, SystemClock.uptimeMillis() + connectOverTime);
        // Always null here, and the gatt handed to onConnectSuccess and onDisConnected is null
        // too, while the library returns and passes the BluetoothGatt it opened.
        return null;
    }

    /** Tries until the device is reachable or the connect time is over, then retries or fails. */
    private void attempt(BleDevice device, BleGattCallback callback, int retriesLeft, long deadline) {
        mainHandler.postDelayed(() -> {
            String key = key(device.getMac());
            Connection open = connections.get(key);
            if (open != null) {
                open.callback = callback;
                callback.onConnectSuccess(open.device, null, BluetoothGatt.GATT_SUCCESS);
                return;
            }
            Peripheral p = SimulatedPeripherals.find(device.getMac());
            if (p != null && p.isAdvertising()) {
                if (device.getName() == null) device.setName(p.getName());
                Connection connection = new Connection(device, p, callback);
                connections.put(key, connection);
                if (p.onConnect(connection)) {
                    Log.d(TAG, "connected " + device.getMac());
                    callback.onConnectSuccess(device, null, BluetoothGatt.GATT_SUCCESS);
                    return;
                }
                connections.remove(key);
                connection.open = false;
            }
            if (SystemClock.uptimeMillis() < deadline) {
                attempt(device, callback, retriesLeft, deadline);
            } else if (retriesLeft > 0) {
                mainHandler.postDelayed(() -> attempt(device, callback, retriesLeft - 1,
                        SystemClock.uptimeMillis() + connectOverTime), reConnectInterval);
            } else {
                Log.d(TAG, "connect failed " + device.getMac());
                callback.onConnectFail(device, new BleException(BleException.ERROR_CODE_TIMEOUT, "Timeout Exception Occurred!"));
            }
        }, ADVERTISING_INTERVAL);
    }

    public void disconnect(BleDevice bleDevice) {
        if (bleDevice == null) return;
        Connection connection = connections.remove(key(bleDevice.getMac()));
        if (connection == null) return;
        Log.d(TAG, "disconnect " + bleDevice.getMac());
        connection.open = false;
        connection.peripheral.onDisconnect();
        final BleGattCallback callback = connection.callback;
        mainHandler.post(() -> callback.onDisConnected(true, connection.device, null, BluetoothGatt.GATT_SUCCESS));
    }

    public void disconnectAllDevice() {
        for (Connection connection : new ArrayList<>(connections.values())) {
            disconnect(connection.device);
        }
    }

    /** Stops the scan and closes every connection; callbacks already queued still run. */
    public void destroy() {
        if (currentScan != null) {
            mainHandler.removeCallbacks(currentScan.tick);
            mainHandler.removeCallbacks(currentScan.timeout);
            currentScan = null;
        }
        for (Connection connection : new ArrayList<>(connections.values())) {
            connection.open = false;
            connection.peripheral.onDisconnect();
        }
        connections.clear();
    }

    public List<BleDevice> getAllConnectedDevice() {
        List<BleDevice> list = new ArrayList<>();
        for (Connection connection : connections.values()) list.add(connection.device);
        return list;
    }

    public boolean isConnected(String mac) {
        return mac != null && connections.containsKey(key(mac));
    }

    public boolean isConnected(BleDevice bleDevice) {
        return bleDevice != null && isConnected(bleDevice.getMac());
    }

    private static String key(String mac) {
        return mac == null ? "" : mac.toUpperCase(Locale.ROOT);
    }

    private static String uuidKey(String service, String characteristic) {
        return service.toLowerCase(Locale.ROOT) + "|" + characteristic.toLowerCase(Locale.ROOT);
    }

    private Connection connectionOf(BleDevice device) {
        return device == null ? null : connections.get(key(device.getMac()));
    }

    /** One open link to a peripheral; the peripheral notifies and disconnects through it. */
    private final class Connection implements SimulatedPeripherals.Link {
        final BleDevice device;
        final Peripheral peripheral;
        BleGattCallback callback;
        volatile boolean open = true;
        final Map<String, BleNotifyCallback> notifyCallbacks = new HashMap<>();

        Connection(BleDevice device, Peripheral peripheral, BleGattCallback callback) {
            this.device = device;
            this.peripheral = peripheral;
            this.callback = callback;
        }

        @Override
        public void notify(String serviceUuid, String characteristicUuid, byte[] value) {
            final byte[] data = value == null ? null : value.clone();
            final String k = uuidKey(serviceUuid, characteristicUuid);
            mainHandler.post(() -> {
                if (!open) return;
                BleNotifyCallback cb = notifyCallbacks.get(k);
                if (cb != null) cb.onCharacteristicChanged(device, data);
            });
        }

        @Override
        public void disconnect() {
            mainHandler.post(() -> {
                if (!open) return;
                open = false;
                connections.remove(key(device.getMac()));
                Log.d(TAG, "link dropped by " + device.getMac());
                callback.onDisConnected(false, device, null, STATUS_REMOTE_DISCONNECT);
            });
        }

        @Override
        public boolean isOpen() {
            return open;
        }
    }

    // endregion

    // region GATT operations

    public void notify(BleDevice bleDevice, String uuidService, String uuidNotify, BleNotifyCallback callback) {
        if (callback == null) throw new IllegalArgumentException("BleNotifyCallback can not be Null!");
        final Connection connection = connectionOf(bleDevice);
        mainHandler.post(() -> {
            if (connection == null || !connection.open) {
                callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!"));
                return;
            }
            String k = uuidKey(uuidService, uuidNotify);
            connection.notifyCallbacks.put(k, callback);
            if (connection.peripheral.onSubscribe(uuidService.toLowerCase(Locale.ROOT), uuidNotify.toLowerCase(Locale.ROOT), true)) {
                callback.onNotifySuccess();
            } else {
                connection.notifyCallbacks.remove(k);
                callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support notify!"));
            }
        });
    }

    public boolean stopNotify(BleDevice bleDevice, String uuidService, String uuidNotify) {
        Connection connection = connectionOf(bleDevice);
        if (connection == null) return false;
        boolean had = connection.notifyCallbacks.remove(uuidKey(uuidService, uuidNotify)) != null;
        connection.peripheral.onSubscribe(uuidService.toLowerCase(Locale.ROOT), uuidNotify.toLowerCase(Locale.ROOT), false);
        return had;
    }

    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data, BleWriteCallback callback) {
        if (callback == null) throw new IllegalArgumentException("BleWriteCallback can not be Null!");
        final Connection connection = connectionOf(bleDevice);
        if (data == null) {
            mainHandler.post(() -> callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "data is Null!")));
            return;
        }
        if (connection == null) {
            mainHandler.post(() -> callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!")));
            return;
        }
        final int total = Math.max(1, (data.length + splitWriteNum - 1) / splitWriteNum);
        for (int i = 0; i < total; i++) {
            final int current = i + 1;
            final byte[] packet = Arrays.copyOfRange(data, i * splitWriteNum, Math.min(data.length, (i + 1) * splitWriteNum));
            mainHandler.post(() -> {
                if (!connection.open) {
                    callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!"));
                } else if (connection.peripheral.onWrite(uuidService.toLowerCase(Locale.ROOT), uuidWrite.toLowerCase(Locale.ROOT), packet)) {
                    callback.onWriteSuccess(current, total, packet);
                } else {
                    callback.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, "this characteristic not support write!"));
                }
            });
        }
    }

    public void read(BleDevice bleDevice, String uuidService, String uuidRead, BleReadCallback callback) {
        if (callback == null) throw new IllegalArgumentException("BleReadCallback can not be Null!");
        final Connection connection = connectionOf(bleDevice);
        mainHandler.post(() -> {
            byte[] value = connection == null || !connection.open ? null
                    : connection.peripheral.onRead(uuidService.toLowerCase(Locale.ROOT), uuidRead.toLowerCase(Locale.ROOT));
            if (value != null) callback.onReadSuccess(value.clone());
            else callback.onReadFailure(new BleException(BleException.ERROR_CODE_OTHER,
                    connection == null ? "This device not connect!" : "this characteristic not support read!"));
        });
    }

    public void readRssi(BleDevice bleDevice, BleRssiCallback callback) {
        if (callback == null) throw new IllegalArgumentException("BleRssiCallback can not be Null!");
        final Connection connection = connectionOf(bleDevice);
        mainHandler.post(() -> {
            if (connection == null || !connection.open) {
                callback.onRssiFailure(new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!"));
            } else {
                // The simulated peripheral's own value, while the library asks the radio for the
                // live link's RSSI.
                callback.onRssiSuccess(connection.peripheral.getRssi());
            }
        });
    }

    // endregion
}
