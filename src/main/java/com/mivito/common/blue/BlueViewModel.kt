/*
 * Exposes BleRepository to the UI. Every scan and connect path posts into one private state
 * LiveData, which is exposed read-only, while RSSI reads use a second LiveData. The scan variants
 * differ only in the BleScanRuleConfig they install in the BleManager singleton just before the
 * repository call. That rule therefore has to be set first, and it stays in effect for later scans
 * too.
 */
package com.mivito.common.blue

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.clj.fastble.scan.BleScanRuleConfig
import com.mivito.common.blue.wrapper.BlueRssiWrapper
import com.mivito.common.blue.wrapper.BlueStateWrapper
import javax.inject.Inject

class BlueViewModel @Inject constructor(
    private val bleRepository: BleRepository
) : ViewModel() {

    private val _blueStateLiveData = MutableLiveData<BlueStateWrapper>()

    private val _deviceRssiLiveData =
        MutableLiveData<BlueRssiWrapper>()

    fun initBlue() {
        // Sets global BleManager options: one reconnect attempt after 5000 ms, writes split into
        // 20-byte packets, a 20000 ms connect timeout and a 5000 ms per-operation timeout. Call
        // this before connecting so the options apply.
        BleManager.getInstance().setReConnectCount(1, 5000)
            .setSplitWriteNum(20)
            .setConnectOverTime(20000).setOperateTimeout(5000)
    }

    fun isConnected(mac:String): Boolean {
        return bleRepository.isConnected(mac)
    }

    fun setReScanAndConnect(mac: String) {
        //扫描、连接 规则
        val scanRuleConfig: BleScanRuleConfig = BleScanRuleConfig.Builder()
            .setDeviceMac(mac)
            .setScanTimeOut(30 * 60 * 1000)
            .build()
        // This rule filters to the given MAC with a 30 * 60 * 1000 = 1,800,000 ms (30 min)
        // timeout. By comparison, setInitScanAndConnect uses 2 * 5000 = 10,000 ms and
        // scanAndConnect uses 5 * 2000 = 10,000 ms.
        BleManager.getInstance().initScanRule(scanRuleConfig)
        bleRepository.scanAndConnect(_blueStateLiveData)
    }

    fun setInitScanAndConnect(mac: String) {
        //扫描、连接 规则
        val scanRuleConfig: BleScanRuleConfig = BleScanRuleConfig.Builder()
            .setDeviceMac(mac)
            .setScanTimeOut(2 * 5000)
            .build()
        BleManager.getInstance().initScanRule(scanRuleConfig)
        bleRepository.scanAndConnect(_blueStateLiveData)
    }

    //查看设备蓝牙是否打开
    fun isBlueEnabled() = BleManager.getInstance().isBlueEnable

    /**
     * Same object as _blueStateLiveData, typed as LiveData so observers cannot post into it.
     */
    val getBlueStateResult = _blueStateLiveData as LiveData<BlueStateWrapper>

    // 搜索
    fun scan() {
        //扫描规则
        val scanRuleConfig: BleScanRuleConfig = BleScanRuleConfig.Builder()
            .setScanTimeOut(5 * 60 * 1000)
            .build()
        // There is no MAC filter here, so every device found within 5 * 60 * 1000 = 300,000 ms (5
        // min) is reported.
        BleManager.getInstance().initScanRule(scanRuleConfig)
        bleRepository.scan(_blueStateLiveData)
    }

    fun connect(mac: String) {
        bleRepository.connect(mac, _blueStateLiveData)
    }

    fun connect(bleDevice: BleDevice?) {
        bleRepository.connect(bleDevice, _blueStateLiveData)
    }

    // 断开连接
    fun disConnect(mac: String) {
        // Only connected devices are found, so a MAC that is not currently connected yields null
        // and disConnect does nothing.
        val bleDevice = bleRepository.obtainBleDevice(mac)
        bleRepository.disConnect(bleDevice)
    }

    fun destroy() {
        bleRepository.destroy()
    }

    // 查询扫描到设备
    fun scanAndConnect(mac: String) {
        //扫描、连接 规则
        val scanRuleConfig: BleScanRuleConfig = BleScanRuleConfig.Builder()
            .setDeviceMac(mac)
            .setScanTimeOut(5 * 2000)
            .build()

        BleManager.getInstance().initScanRule(scanRuleConfig)
        bleRepository.scanAndConnect(_blueStateLiveData)
    }

    // 停止扫描
    fun stopScan() {
        bleRepository.stopScan()
    }

    fun getMDeviceRssiObserver() = _deviceRssiLiveData as LiveData<BlueRssiWrapper>


    fun readDeviceRssi(bleDevice: BleDevice?) {
        bleRepository.readRssi(bleDevice, _deviceRssiLiveData)
    }

    // 根据设备mac查询设备
    fun obtainBleDevice(mac: String) = bleRepository.obtainBleDevice(mac)

    // 查询所有已连接的设备
    fun obtainAllConnectDeviceList() = bleRepository.obtainAllConnectDeviceList()
}
