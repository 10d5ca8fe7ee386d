/*
 * Wraps the FastBle singleton BleManager so that each scan, connect, write, read and RSSI call
 * reports its callbacks by posting a state object into a MutableLiveData the caller passes in. The
 * repository keeps no state of its own beyond the log tag. The connections, scan state and scan
 * rule all live in BleManager, so the caller must install a scan rule before calling scan or
 * scanAndConnect. BlueViewModel passes one shared state LiveData to every scan and connect call,
 * so observers see those events interleaved. Write, read and RSSI results go to their own LiveData
 * types. Every post uses LiveData.setValue, which is only allowed on the main thread.
 */
package com.mivito.common.blue

import android.bluetooth.BluetoothGatt
import androidx.lifecycle.MutableLiveData
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleRssiCallback
import com.clj.fastble.callback.BleScanAndConnectCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.data.BleScanState
import com.clj.fastble.exception.BleException
import com.clj.fastble.utils.HexUtil
import com.mivito.common.blue.wrapper.BlueReadWrapper
import com.mivito.common.blue.wrapper.BlueRssiWrapper
import com.mivito.common.blue.wrapper.BlueStateWrapper
import com.mivito.common.blue.wrapper.BlueWriteWrapper
import com.mivito.lib_base.log.LogUtils
import javax.inject.Inject

/**
 * Ble库操作封装
 */
class BleRepository @Inject constructor() {
    /**
     * Log tag shared by every callback below, so one log filter shows the whole scan, connect and
     * transfer sequence.
     */
    private val tag = "BlueState"

    // 扫描设备
    fun scan(blueStateLiveData: MutableLiveData<BlueStateWrapper>) {
        // Scans under whatever rule was last given to BleManager.initScanRule. Each found device
        // is posted as SCANNING, and the collected list is posted as ScanFinish when the scan
        // ends.
        BleManager.getInstance().scan(object : BleScanCallback() {
            override fun onScanStarted(success: Boolean) {
                LogUtils.et(tag, "开始扫描 ${success}")
                // StartScan is posted whether success is true or false; the flag only reaches the
                // log.
                blueStateLiveData.value = BlueStateWrapper.StartScan
            }

            override fun onScanning(result: BleDevice?) {
                LogUtils.et(tag, "扫描中,name: ${result?.name}  ,rssi: ${result?.rssi} ")
                // result may be null and is forwarded as is, so observers must handle a null
                // device.
                blueStateLiveData.value = BlueStateWrapper.SCANNING(result)
            }

            override fun onScanFinished(scanResultList: List<BleDevice>?) {
                // A null list skips the logging but is still posted as ScanFinish.
                scanResultList?.forEach { device ->
                    LogUtils.et(tag, "扫描结束 ${device}")
                }
                blueStateLiveData.value = BlueStateWrapper.ScanFinish(scanResultList = scanResultList)
            }
        })
    }

    /**
     * Connects by MAC string; the four GATT callbacks map one to one onto StartConnect,
     * ConnectFail, ConnectSuccess and DisConnected in the given LiveData.
     */
    fun connect(mac: String, blueStateLiveData: MutableLiveData<BlueStateWrapper>) {
        BleManager.getInstance().connect(mac, object : BleGattCallback() {
            override fun onStartConnect() {
                LogUtils.et(tag, "onStartConnect: 开始连接设备")
                blueStateLiveData.value = BlueStateWrapper.StartConnect
            }

            override fun onConnectFail(bleDevice: BleDevice?, exception: BleException?) {
                LogUtils.et(tag, "onConnectFail: 设备连接失败, key: ${bleDevice?.key}")
                blueStateLiveData.value = BlueStateWrapper.ConnectFail(bleDevice, exception)
            }

            override fun onConnectSuccess(
                bleDevice: BleDevice?,
                gatt: BluetoothGatt?,
                status: Int
            ) {
                LogUtils.et(tag, "onConnectSuccess: 设备连接成功, key: ${bleDevice!!.key}")
                blueStateLiveData.value = BlueStateWrapper.ConnectSuccess(bleDevice, gatt, status)
            }

            override fun onDisConnected(
                isActiveDisConnected: Boolean,
                device: BleDevice?,
                gatt: BluetoothGatt?,
                status: Int
            ) {
                LogUtils.et(tag, "onDisConnected(single): 连接中断了 \n name: ${device?.name} , mac: ${device?.mac}")
                // isActiveDisConnected is forwarded so observers can tell a requested disconnect
                // from a dropped link.
                blueStateLiveData.value =
                    BlueStateWrapper.DisConnected(isActiveDisConnected, device, gatt, status)
            }
        })
    }

    /**
     * 连接 device 直接连接已经连接过的设备
     */
    fun connect(bleDevice: BleDevice?, blueStateLiveData: MutableLiveData<BlueStateWrapper>) {
        // Uses the same state mapping as the MAC overload, but takes a BleDevice object already
        // held, for example one from a scan result or from obtainBleDevice.
        BleManager.getInstance().connect(bleDevice, object : BleGattCallback() {
            override fun onStartConnect() {
                LogUtils.et(tag, "onStartConnect: 开始连接设备")
                blueStateLiveData.value = BlueStateWrapper.StartConnect
            }

            override fun onConnectFail(device: BleDevice?, exception: BleException?) {
                LogUtils.et(tag, "onConnectFail: 设备连接失败, key: ${device?.key}")
                blueStateLiveData.value = BlueStateWrapper.ConnectFail(device, exception)
            }

            override fun onConnectSuccess(
                device: BleDevice?,
                gatt: BluetoothGatt?,
                status: Int
            ) {
                LogUtils.et(tag, "onConnectSuccess: 设备连接成功, key: ${device!!.key}")
                blueStateLiveData.value =
                    BlueStateWrapper.ConnectSuccess(device, gatt, status)
            }

            override fun onDisConnected(
                isActiveDisConnected: Boolean,
                device: BleDevice?,
                gatt: BluetoothGatt?,
                status: Int
            ) {
                LogUtils.et(tag, "onDisConnected(single): 连接中断了 \n name: ${device?.name} , mac: ${device?.mac}")
                blueStateLiveData.value =
                    BlueStateWrapper.DisConnected(isActiveDisConnected, device, gatt, status)
            }
        })
    }

    /**
     * 断开设备
     */
    fun disConnect(bleDevice: BleDevice?) {
        // A null device is ignored, so disconnecting a device that was never found is a no-op.
        bleDevice?.let {
            LogUtils.dt(tag, "断开设备:  ${bleDevice.mac}")
            BleManager.getInstance().disconnect(it)
        }
    }

    // 解绑设备
    fun unBind(bleDevice: BleDevice?) {
        // With no device there is nothing to disconnect, so the only thing left to stop is a scan
        // still in progress. When a device is given it is disconnected, but any running scan is
        // left alone.
        if (bleDevice == null) {
            if (BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING) {
                BleManager.getInstance().cancelScan()
            }
        } else {
            BleManager.getInstance().disconnect(bleDevice)
        }
    }

    // 断开全部设备
    fun disconnectAllDevice() {
        // Drops every connection but keeps BleManager usable, unlike destroy.
        BleManager.getInstance().disconnectAllDevice()
    }

    fun destroy() {
        // Connections are closed before the manager itself is released, so the links are shut
        // while the manager can still reach them.
        BleManager.getInstance().disconnectAllDevice()
        BleManager.getInstance().destroy()
    }

    // 根据 mac 地址获得已经连接的设备
    fun obtainBleDevice(mac: String): BleDevice? {
        // Only currently connected devices are searched, so a device that was scanned but never
        // connected returns null.
        val allConnectedDevice = BleManager.getInstance().allConnectedDevice
        if (allConnectedDevice != null && allConnectedDevice.isNotEmpty()) {
            // This is a linear search with exact, case-sensitive string equality, so
            // "AA:BB:CC:DD:EE:FF" does not match "aa:bb:cc:dd:ee:ff". The first match is returned.
            allConnectedDevice.forEach { bleDevice ->
                if (mac == bleDevice.mac) {
                    return bleDevice
                }
            }
        }
        return null
    }

    // 扫描并连接设备
    fun scanAndConnect(blueStateLiveData: MutableLiveData<BlueStateWrapper>) {
        // Scans with the current rule and connects to the device the rule selects; the ViewModel
        // sets the rule to one MAC. Scan events and connection events are both posted to the same
        // LiveData.
        BleManager.getInstance().scanAndConnect(object : BleScanAndConnectCallback() {
            override fun onStartConnect() {
                LogUtils.et(tag, "onStartConnect: 开始连接设备")
                blueStateLiveData.value = BlueStateWrapper.StartConnect
            }

            override fun onConnectFail(bleDevice: BleDevice?, exception: BleException?) {
                LogUtils.et(tag, "onConnectFail: 设备连接失败")
                blueStateLiveData.value = BlueStateWrapper.ConnectFail(bleDevice, exception)
            }

            override fun onConnectSuccess(
                bleDevice: BleDevice?,
                gatt: BluetoothGatt?,
                status: Int
            ) {
                LogUtils.et(tag, "onConnectSuccess: 设备连接成功, key: ${bleDevice!!.key}")
                blueStateLiveData.value = BlueStateWrapper.ConnectSuccess(bleDevice, gatt, status)
            }

            override fun onDisConnected(
                isActiveDisConnected: Boolean,
                device: BleDevice?,
                gatt: BluetoothGatt?,
                status: Int
            ) {
                LogUtils.et(tag, "onDisConnected: 连接中断了 \n name: ${device?.name} , mac: ${device?.mac}")
                blueStateLiveData.value =
                    BlueStateWrapper.DisConnected(isActiveDisConnected, device, gatt, status)
            }

            override fun onScanStarted(success: Boolean) {
                LogUtils.et(tag, "开始扫描 ${success}")
                blueStateLiveData.value = BlueStateWrapper.StartScan
            }

            override fun onScanning(result: BleDevice?) {
                LogUtils.et(tag, "扫描中")
                blueStateLiveData.value = BlueStateWrapper.SCANNING(result)
            }

            // Unlike scan, this finish callback carries a single device, possibly null, which is
            // posted in ScanFinish instead of a list.
            override fun onScanFinished(scanResult: BleDevice?) {
                LogUtils.et(tag, "扫描结束 ${scanResult}")
                blueStateLiveData.value = BlueStateWrapper.ScanFinish(scanResult)
            }
        })
    }

    // 停止扫描
    fun stopScan() {
        // Checking scanSate first makes stopScan a no-op when no scan is running, so callers may
        // call it unconditionally.
        if (BleManager.getInstance().scanSate == BleScanState.STATE_SCANNING) {
            BleManager.getInstance().cancelScan()
        }
    }

    // 获得所有已连接的设备
    fun obtainAllConnectDeviceList() = BleManager.getInstance().allConnectedDevice

    // 设备是否已经连接
    fun isConnected(mac: String): Boolean {
        // Starts false, so an exception from BleManager, or Bluetooth being off, reports the
        // device as not connected.
        var connected = false
        try {
            // Bluetooth must be enabled; isConnected(mac) is only consulted when the adapter is
            // on.
            if(BleManager.getInstance().isBlueEnable && BleManager.getInstance().isConnected(mac)){
                connected = true
            }
        } catch (e: Exception){
            e.printStackTrace()
        }
        return connected
    }

    /**
     * 停止接收设备notify
     */
    fun deviceStopNotify(bleDevice: BleDevice?, service_uuid: String, notify_uuid: String) {
        // Has no callback, so nothing is posted to any LiveData.
        BleManager.getInstance().stopNotify(bleDevice, service_uuid, notify_uuid);
    }

    fun writeCommand(
        bleDevice: BleDevice?,
        service_uuid: String,
        write_uuid: String,
        byteString: String,
        blueWriteLiveData: MutableLiveData<BlueWriteWrapper>
    ) {
        // byteString is a hex string turned into raw bytes, for example "A00F" becomes the two
        // bytes 0xA0 and 0x0F.
        BleManager.getInstance().write(
            bleDevice,
            service_uuid,
            write_uuid,
            HexUtil.hexStringToBytes(byteString),
            object : BleWriteCallback() {
                // current and total count the packets when BleManager splits a long write into
                // chunks (the ViewModel sets 20-byte chunks). For example, a 45-byte payload gives
                // total 3 and current 1 to 3. justWrite holds the bytes just sent.
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    LogUtils.et(tag, "write success: ${HexUtil.formatHexString(justWrite, true)}")
                    blueWriteLiveData.value = BlueWriteWrapper.WriteSuccess(current, total, justWrite)
                }

                override fun onWriteFailure(exception: BleException?) {
                    LogUtils.et(tag, "write Fail: ${exception}")
                    blueWriteLiveData.value = BlueWriteWrapper.WriteFailure(exception)
                }
            })
    }

    fun readCommand(
        bleDevice: BleDevice?,
        service_uuid: String,
        read_uuid: String,
        blueReadLiveData: MutableLiveData<BlueReadWrapper>
    ) {
        // Reads the characteristic once; the raw bytes, possibly null, go into ReadSuccess
        // unchanged.
        BleManager.getInstance().read(
            bleDevice,
            service_uuid,
            read_uuid,
            object : BleReadCallback() {
                override fun onReadSuccess(data: ByteArray?) {
                    LogUtils.et(tag, "read success: ${HexUtil.formatHexString(data, true)}")
                    blueReadLiveData.value = BlueReadWrapper.ReadSuccess(data)
                }

                override fun onReadFailure(exception: BleException?) {
                    LogUtils.et(tag, "read Fail: ${exception}")
                    blueReadLiveData.value = BlueReadWrapper.ReadFailure(exception)
                }
            })
    }

    /**
     * 读取连接信号强度
     */
    fun readRssi(bleDevice: BleDevice?, blueRssiLiveData: MutableLiveData<BlueRssiWrapper>) {
        BleManager.getInstance().readRssi(bleDevice, object : BleRssiCallback() {
            override fun onRssiFailure(exception: BleException?) {
                LogUtils.et(tag, "rssi Fail: ${exception}")
                blueRssiLiveData.value = BlueRssiWrapper.RssiFailure(exception)
            }

            // rssi is in dBm and is negative for a real link, so -60 is a stronger signal than
            // -85.
            override fun onRssiSuccess(rssi: Int) {
                LogUtils.et(tag, "rssi success: -- rssi: ${rssi}")
                blueRssiLiveData.value = BlueRssiWrapper.RssiSuccess(rssi)
            }
        })
    }
}
