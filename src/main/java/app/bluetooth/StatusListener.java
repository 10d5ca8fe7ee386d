/*
 * Connects Android Bluetooth scanning and GAIA service binding to a SolosGaiaController. The
 * constructor gets the adapter, registers for adapter on/off broadcasts and binds
 * GAIAGATTBLEService. When the binding arrives, GattServiceConnection gives the controller a new
 * GaiaPacketHandler, registers ConnectionHandler with the service, and connects to
 * connectingDevice if the service has no device. ConnectionHandler then turns service messages
 * into log lines, packet dispatch, GAIA start-up requests and disconnect cleanup. Each callback
 * does nothing while listener is null, and each one casts listener to SolosGaiaController, so
 * setListener() must supply one before the binding is delivered.
 */
package app.bluetooth;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import androidx.core.content.PermissionChecker;

import gaia.GaiaService;

import hk.com.renrino.solosairgosdk.core.BTLibrary.services.GAIABREDRService;
import hk.com.renrino.solosairgosdk.core.BTLibrary.services.GAIAGATTBLEService;
import hk.com.renrino.solosairgosdk.core.SolosDeviceConnectionListener;
import hk.com.renrino.solosairgosdk.core.SolosGaiaController;

import listener.PacketListener;

import ble.packet.GaiaPacketHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

public final class StatusListener extends BluetoothBase {
    private static final String TAG = "ContentValues";
    public AdapterStateReceiver stateReceiver;
    /**
     * Used to register the state receiver, to bind the service and to check the scan permission.
     */
    public Context context;
    /**
     * -1 until bindGattService() runs, then 0; this value is handed to every GaiaPacketHandler
     * created on connect.
     */
    public int bindState = -1;
    /**
     * Set from the binder in onServiceConnected and cleared when the GATT service disconnects. It
     * is always cast to GaiaService, so the bound service object has to implement that type.
     */
    public Service gattService;
    @SuppressLint("NewApi")
    public final void connectToDevice() {
        // connectingDevice must be set beforehand; otherwise nothing is attempted and no listener
        // is notified.
        if (connectingDevice == null) {
            return;
        }
        ((SolosGaiaController) listener).connectDevice(connectingDevice);
        // The controller is told about the device before the service tries the connection, so it
        // holds the device even when connect() fails.
        String address = connectingDevice.getAddress();
        // Needs gattService to be bound. onServiceConnected calls this only after it has checked
        // that gattService is non-null.
        boolean result = ((GaiaService) gattService).connect(address);
        if (!result) {
            Log.w(TAG, "connection failed");
            if (listeners != null) {
                // Only a false return from connect() is reported here, to every registered
                // connection listener.
                listeners.forEach(SolosDeviceConnectionListener::onSolosConnectFailed);
            }
        }
    }
    @SuppressLint("MissingPermission")
    public final void loadBondedDevices() {
        // Clearing the set makes every device count as new again, so the scan that follows reports
        // each one to the listeners again.
        scannedDevices.clear();
        setScanning(true);

        // adapter must already be set by init(). This loop runs even when setScanning returned
        // early because Bluetooth is off.
        for (BluetoothDevice device : adapter.getBondedDevices()) {
            // nameUUIDFromBytes gives a name-based UUID of the address text, so the same address
            // always maps to the same key. Entries are never removed, and a repeat address
            // overwrites its earlier entry.
            bondedDevicesByUuid.put(UUID.nameUUIDFromBytes(device.getAddress().getBytes()).toString(), device);
            bondedDevicesByAddress.put(device.getAddress(), device);
        }
    }
    @SuppressLint("MissingPermission")
    public final void setScanning(boolean enable) {
        // When Bluetooth is off, the scanning flag is left unchanged.
        if (!isEnabled()) {
            Log.e(TAG, "bluetooth is disable");
            return;
        }
        // Android 12 以下无需 BLUETOOTH_SCAN 权限
        boolean hasPermission = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            hasPermission = PermissionChecker.checkSelfPermission(context.getApplicationContext(), Manifest.permission.BLUETOOTH_SCAN) == PermissionChecker.PERMISSION_GRANTED;
        }
        if (!hasPermission) {
            Log.e(TAG, "bluetooth_scan permission is required");
            return;
        }
        // The flag makes the calls idempotent: a repeated enable does not start a second scan, and
        // stopScan runs only when a scan was started here.
        if (enable && !scanning) {
            scanning = true;
            adapter.getBluetoothLeScanner().startScan(scanCallback);
        } else if (!enable && scanning) {
            scanning = false;
            adapter.getBluetoothLeScanner().stopScan(scanCallback);
        }
    }
    /**
     * Order matters: listeners and adapter must exist before the receiver or the service binding
     * can call back into this object.
     */
    public StatusListener(Context context) {
        this.context = context;
        listeners = new ArrayList<>();

        // 初始化蓝牙适配器
        init(context);
        // 注册一个广播接收者，监听蓝牙状态改变事件
        stateReceiver = new AdapterStateReceiver();
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        this.context.registerReceiver(stateReceiver, filter);
        // bindService() returns before onServiceConnected runs, so the caller can still call
        // setListener() right after construction.
        bindGattService();
    }
    public final void setListener(PacketListener listener) {
        // Every callback casts this to SolosGaiaController, so any other PacketListener fails
        // there.
        this.listener = listener;
    }
    /**
     * Target of connectToDevice(). The disconnect handling resets it to null.
     */
    public BluetoothDevice connectingDevice = null;
    public String connectingAddress = "";
    public PacketListener listener;
    /**
     * Shared by setScanning, the scan callback filter and the adapter receiver, which resets it
     * when Bluetooth turns off.
     */
    public boolean scanning;
    /**
     * Devices already reported as discovered. Only loadBondedDevices() clears it.
     */
    public HashSet<BluetoothDevice> scannedDevices = new HashSet<>();
    public HashMap<String, BluetoothDevice> bondedDevicesByUuid = new HashMap<>();
    public HashMap<String, BluetoothDevice> bondedDevicesByAddress = new HashMap<>();
    /**
     * A single instance is needed, because stopScan must be given the same callback that startScan
     * received.
     */
    public final ScanCallbackImpl scanCallback = new ScanCallbackImpl();
    // 蓝牙设备扫描回调类
    private final class ScanCallbackImpl extends ScanCallback {
        @Override
        @SuppressLint("MissingPermission")
        public final void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            BluetoothDevice device = result.getDevice();
            
            // Results arriving after scanning was turned off are ignored, as are devices without a
            // name or with an empty name.
            if (scanning && scannedDevices != null && device != null && device.getName() != null && device.getName().length() > 0) {
                // Checking before add() means onSolosDiscovered fires once per device until the
                // set is cleared. BluetoothDevice equality is by address.
                if (listeners != null && !scannedDevices.contains(device)) {
                    listeners.forEach(listener -> listener.onSolosDiscovered(device));
                }
                scannedDevices.add(device);
            }
        }
        @Override
        public final void onBatchScanResults(List<ScanResult> results) {
            super.onBatchScanResults(results);
        }
        @Override
        public final void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
        }
    }
    public final boolean bindGattService() {
        // Every GaiaPacketHandler created on a later connect receives this value.
        bindState = 0;

        // 指定要连接的服务对象，即绑定哪个服务
        Intent intent = new Intent(context, GAIAGATTBLEService.class);
        // 使用 bindService() 方法与 GAIAGATTBLEService 服务进行绑定
        return context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }
    /**
     * Holds the owner only through a weak reference, so the system's hold on the binding does not
     * keep this object reachable.
     */
    public final GattServiceConnection serviceConnection = new GattServiceConnection(this);
    // 这是 bindService() 的第二个参数，该接口的实现类由开发者自行定义
    public static final class GattServiceConnection implements ServiceConnection {
        public final WeakReference<StatusListener> owner;
        // 当开发者成功绑定服务后，自动执行该方法，其中的参数 service 是服务返回的 IBinder
        @Override
        public final void onServiceConnected(ComponentName className, IBinder service) {
            StatusListener target = owner.get();
            // Returns if the owner has been collected or no listener is set yet; in either case no
            // packet handler is created for this binding.
            if (target == null || target.listener == null) {
                return;
            }
            // 判断类型后得到服务对象
            if (className.getClassName().equals(GAIAGATTBLEService.class.getName())) {
                target.gattService = ((GAIAGATTBLEService.GattBinder) service).service;
            } else if (className.getClassName().equals(GAIABREDRService.class.getName())) {
                target.gattService = ((GAIABREDRService.BredrBinder) service).service;
            }
            // 获取 SolosGaiaController
            SolosGaiaController controller = (SolosGaiaController) target.listener;
            // 创建数据包处理器并加入列表
            GaiaPacketHandler packetHandler = controller.transport = new GaiaPacketHandler(controller, target.bindState);
            controller.packetHandlers.add(packetHandler);
            if (target.gattService != null) {
                // 调用服务对象中的方法
                ((GaiaService) target.gattService).addHandler(target.handler);
                // Connects only when the service has no device yet, so a rebinding to an already
                // connected service does not start a second connect.
                if (((GaiaService) target.gattService).getDevice() == null) {
                    // 服务尚未连接设备，开始连接
                    target.connectToDevice();
                }
            }
        }
        // 当服务与应用程序之间的连接中断时调用，一般是服务已经被销毁
        @Override
        public final void onServiceDisconnected(ComponentName className) {
            // Only a disconnect of the GATT service clears gattService; a BR/EDR disconnect leaves
            // it unchanged.
            if (className.getClassName().equals(GAIAGATTBLEService.class.getName())) {
                StatusListener target = owner.get();
                if (target == null || target.listener == null) {
                    return;
                }
                if (target.gattService != null) {
                    ((GaiaService) target.gattService).removeHandler(target.handler);
                }
                target.gattService = null;
            }
        }
        public GattServiceConnection(StatusListener target) {
            owner = new WeakReference<>(target);
        }
    }
    /**
     * Created in the constructor and notified of discovery, connect failure and disconnect.
     */
    public ArrayList<SolosDeviceConnectionListener> listeners;
    /**
     * Registered with the service in onServiceConnected and removed again when the GATT service
     * disconnects.
     */
    public ConnectionHandler handler = new ConnectionHandler(this);
    // 用于从服务接收响应的处理函数
    public static final class ConnectionHandler extends Handler {
        public final WeakReference<StatusListener> owner;
        @Override
        @SuppressLint("MissingPermission")
        public final void handleMessage(Message msg) {
            StatusListener target = owner.get();
            if (target == null || target.listener == null) {
                return;
            }
            SolosGaiaController controller = (SolosGaiaController) target.listener;
            // msg.what picks the message kind. For 0 and 1, obj is an Integer state; for 3 it is
            // the raw packet bytes.
            switch (msg.what) {
                case 0: {
                    // States 0 to 3 get a name; any other value is logged as UNKNOWN.
                    int state = (Integer) msg.obj;
                    String stateName;
                    if (state == 2) {
                        stateName = "CONNECTED";
                    } else if (state == 1) {
                        stateName = "CONNECTING";
                    } else if (state == 3) {
                        stateName = "DISCONNECTING";
                    } else if (state == 0) {
                        stateName = "DISCONNECTED";
                    } else {
                        stateName = "UNKNOWN";
                    }
                    if (stateName.equals("DISCONNECTED")) {
                        // Dropping the stored version after a disconnect keeps it from being
                        // carried into the next connection.
                        controller.firmwareVersion = null;
                    } else if (stateName.equals("CONNECTED")) {
                        // 已连接时无需处理
                    }
                    Log.d(controller.tag, "Handle a message from BLE service: " + "CONNECTION_STATE_HAS_CHANGED: " + stateName);
                    break;
                }
                case 1: {
                    int bondState = (Integer) msg.obj;
                    String bondName;
                    // Only 12 and 11 are named; every other value, including 10, is logged as BOND
                    // NONE.
                    if (bondState == 12) {
                        bondName = "BONDED";
                    } else if (bondState == 11) {
                        bondName = "BONDING";
                    } else {
                        bondName = "BOND NONE";
                    }
                    Log.d(controller.tag, "Handle a message from BLE service: " + "DEVICE_BOND_STATE_HAS_CHANGED: " + bondName);
                    break;
                }
                case 2:
                    Log.d(controller.tag, "Handle a message from BLE service: " + "GATT_SUPPORT");
                    break;
                case 3: {
                    byte[] data = (byte[]) msg.obj;
                    // 依次交给各个处理器，直到有一个处理了该数据包
                    boolean handled = false;
                    // Handlers are tried in the order they were added, and the loop stops at the
                    // first one that returns true. Example: with two handlers, the second is asked
                    // only if the first returns false.
                    for (int i = 0; i < controller.packetHandlers.size() && !handled; i++) {
                        handled = controller.packetHandlers.get(i).handlePacket(data);
                    }
                    if (!handled) {
                        Log.d(controller.tag, "the packet cannot be handle by any manager");
                    }
                    break;
                }
                case 4: {
                    Log.d(controller.tag, "Handle a message from BLE service: " + "GAIA_READY");
                    // gaiaReady is set before anything is sent. Then, in order, the code sends two
                    // category requests, two value requests, an info request and a one-byte packet
                    // through the current transport.
                    controller.gaiaReady = true;
                    controller.transport.sendCategoryRequest(1, (byte) 2, 5);
                    GaiaPacketHandler packetHandler = controller.transport;
                    if (packetHandler != null) {
                        packetHandler.sendCategoryRequest(1, (byte) 3, 0);
                    }
                    packetHandler = controller.transport;
                    if (packetHandler != null) {
                        packetHandler.sendValueRequest(6291648, 6);
                        controller.transport.sendValueRequest(6291650, 12);
                    }
                    controller.requestInfo(0);
                    packetHandler = controller.transport;
                    if (packetHandler != null) {
                        packetHandler.sendPacket(packetHandler.createPacket(new byte[]{0}));
                    }
                    break;
                }
                case 5:
                    Log.d(controller.tag, "Handle a message from BLE service: " + "GATT_READY");
                    break;
                case 6:
                    Log.d(controller.tag, "Handle a message from BLE service: " + "GATT_MESSAGE");
                    break;
                // This message kind is accepted and ignored without a log line.
                case 7:
                    break;
                default:
                    Log.d(controller.tag, "Handle a message from BLE service: " + "UNKNOWN MESSAGE: " + msg.what);
                    break;
            }
            // 断开连接
            if (msg.what == 0 && ((Integer) msg.obj) == 0) {
                // Listeners are notified while connectingDevice still holds the device; clearing
                // it first would pass them null.
                target.listeners.forEach(listener1 -> listener1.onSolosDisconnected(target.connectingDevice));
                // The service is released before the connection target is cleared.
                if (target.gattService != null) {
                    ((GaiaService) target.gattService).release();
                }
                // Once both fields are cleared, the controller is handed the now null
                // connectingDevice.
                target.connectingAddress = "";
                target.connectingDevice = null;
                ((SolosGaiaController) target.listener).connectDevice(target.connectingDevice);
            }
        }
        public ConnectionHandler(StatusListener target) {
            owner = new WeakReference<>(target);
        }
    }
    private final class AdapterStateReceiver extends BroadcastReceiver {
        @SuppressLint("MissingPermission")
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                // Takes the new adapter state, with ERROR as the default when the extra is
                // missing.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                switch (state){
                    case BluetoothAdapter.STATE_OFF:
                        // Only the flag is reset here, without calling stopScan, so a later
                        // setScanning(true) starts a new scan.
                        scanning = false;
                        // A connection state other than 0 means the service is not fully
                        // disconnected, so it is disconnected and then reset.
                        if (gattService != null && ((GaiaService) gattService).getConnectionState() != 0) {
                            ((GaiaService) gattService).disconnect();
                            ((GaiaService) gattService).reset();
                        }
                        break;
                    // All other adapter states are ignored.
                    default:
                }
            }
        }
    }
}
