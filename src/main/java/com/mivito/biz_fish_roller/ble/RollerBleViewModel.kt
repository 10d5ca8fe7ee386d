/*
 * Drives Bluetooth work for a roller by MAC address through the FastBle BleManager singleton and a
 * BleRepository, and exposes results to screens as LiveData. Each scan method first installs a
 * scan rule on the shared BleManager, then hands _blueStateLiveData to the repository, which
 * reports scan and connection state into it. RSSI readings go to a separate LiveData. initBlue
 * sets global reconnect and timeout options on the singleton that later connections use.
 */
package com.mivito.biz_fish_roller.ble

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.clj.fastble.scan.BleScanRuleConfig
import com.mivito.common.biz_fish_roller.ble.RollerNotifyRepository
import com.mivito.common.blue.BleRepository
import com.mivito.common.blue.wrapper.BlueRssiWrapper
import com.mivito.common.blue.wrapper.BlueStateWrapper
import javax.inject.Inject

class RollerBleViewModel @Inject constructor(
    private val bleRepository: BleRepository,
    private val notifyRepository: RollerNotifyRepository
) : ViewModel() {

    /**
     * Shared by scan, connect and all three scan-and-connect variants; screens see it read-only
     * through getMBlueStateObserver.
     */
    private val _blueStateLiveData: MutableLiveData<BlueStateWrapper> = MutableLiveData()
    /**
     * Filled only through readDeviceRssi and exposed through getMDeviceRssiObserver.
     */
    private val _deviceRssiLiveData: MutableLiveData<BlueRssiWrapper> = MutableLiveData()

    fun initBlue() {
        // One reconnect attempt after 5000 ms, writes split into 20-byte chunks, a 20000 ms
        // connect timeout and a 5000 ms per-operation timeout; these live on the singleton, so
        // they affect every user of BleManager.
        BleManager.getInstance().setReConnectCount(1, 5000)
            .setSplitWriteNum(20)
            .setConnectOverTime(20000)
            .setOperateTimeout(5000)
    }

    fun isConnected(mac: String): Boolean {
        return bleRepository.isConnected(mac)
    }

    /**
     *  重连
     */
    fun setReScanAndConnect(mac: String) {
        // Filters on this MAC with a 1800000 ms (30 minute) scan timeout, far longer than the
        // 10000 ms used for the initial connect.
        val builder = BleScanRuleConfig.Builder()
            .setDeviceMac(mac)
            .setScanTimeOut(1800000)
        val scanRuleConfig = builder.build()
        // initScanRule replaces the singleton's scan rule, so it must run before scanAndConnect,
        // and a later scan method overwrites it.
        BleManager.getInstance().initScanRule(scanRuleConfig)
        bleRepository.scanAndConnect(_blueStateLiveData)
    }

    /**
     * 初始化连接
     */
    fun setInitScanAndConnect(mac: String) {
        // MAC-filtered scan with a 10000 ms timeout, the same steps as scanAndConnect.
        val builder = BleScanRuleConfig.Builder()
            .setDeviceMac(mac)
            .setScanTimeOut(10000)
        val scanRuleConfig = builder.build()
        BleManager.getInstance().initScanRule(scanRuleConfig)
        bleRepository.scanAndConnect(_blueStateLiveData)
    }

    /** 判断蓝牙是否开启 */
    fun isBlueEnabled(): Boolean {
        return BleManager.getInstance().isBlueEnable
    }

    /**
     * 打开蓝牙
     */
    fun openBlue() {
        BleManager.getInstance().enableBluetooth()
    }

    /**
     * 关闭蓝牙
     */
    fun closeBlue() {
        BleManager.getInstance().disableBluetooth()
    }


    fun getMBlueStateObserver(): LiveData<BlueStateWrapper> {
        return _blueStateLiveData
    }

    /**
     * 搜索设备
     */
    fun scan() {
        // The rule has no MAC filter; the timeout is 5 * 60 * 1000 = 300000 ms, five minutes.
        val scanRuleConfig = BleScanRuleConfig.Builder()
            .setScanTimeOut(5 * 60 * 1000)
            .build()
        BleManager.getInstance().initScanRule(scanRuleConfig)
        bleRepository.scan(_blueStateLiveData)
    }


    /**
     * 连接设备
     */
    fun connect(mac: String) {
        bleRepository.connect(mac, _blueStateLiveData)
    }

    /**
     * 断开设备
     */
    fun disConnect(mac: String) {
        // The repository disconnects a BleDevice object rather than an address, so the device is
        // looked up by MAC first; the lookup's return type allows null.
        val bleDevice = bleRepository.obtainBleDevice(mac)
        bleRepository.disConnect(bleDevice)
    }

    /**
     * 销毁
     */
    fun destroy() {
        bleRepository.destroy()
    }

    /**
     * 连接或重连设备
     */
    fun scanAndConnect(mac: String) {
        // Identical to setInitScanAndConnect: a MAC filter plus a 10000 ms scan timeout before
        // connecting.
        val builder = BleScanRuleConfig.Builder()
            .setDeviceMac(mac)
            .setScanTimeOut(10000)
        val scanRuleConfig = builder.build()
        BleManager.getInstance().initScanRule(scanRuleConfig)
        bleRepository.scanAndConnect(_blueStateLiveData)
    }

    fun stopScan() {
        bleRepository.stopScan()
    }

    fun getMDeviceRssiObserver(): LiveData<BlueRssiWrapper> {
        return _deviceRssiLiveData
    }

    /**
     * The nullable device is passed straight through together with _deviceRssiLiveData, which
     * receives the reading.
     */
    fun readDeviceRssi(bleDevice: BleDevice?) {
        bleRepository.readRssi(bleDevice, _deviceRssiLiveData)
    }


    /**
     * Gives callers the BleDevice that readDeviceRssi expects, looked up by MAC in the repository.
     */
    fun obtainBleDevice(mac: String): BleDevice? {
        return bleRepository.obtainBleDevice(mac)
    }
}
