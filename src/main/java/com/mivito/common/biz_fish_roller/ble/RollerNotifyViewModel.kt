/*
 * Exposes a fishing roller's BLE notification streams to observers and keeps track, per device
 * MAC, of whether its command notification is subscribed. registerAllNotify passes four writable
 * channels (command result, real-time, history, battery) and two callbacks to
 * RollerNotifyRepository.registerAllNotify. The first callback writes into mDeviceNotifyMap and
 * the second replaces notifyStateCache. Each stop method unsubscribes one characteristic through
 * BleRepository by service and characteristic UUID. The disconnect and state methods only set or
 * clear entries in mDeviceNotifyMap, so its values reflect the last event recorded here, not a
 * live query of the device.
 */
package com.mivito.common.biz_fish_roller.ble

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.clj.fastble.data.BleDevice
import com.mivito.common.blue.BleRepository
import com.mivito.common.blue.wrapper.BlueNotifyWrapper
import com.mivito.lib_base.log.LogUtils
import com.kunminx.architecture.domain.message.MutableResult
import com.kunminx.architecture.domain.message.Result
import javax.inject.Inject
import kotlinx.coroutines.launch

class RollerNotifyViewModel @Inject constructor(
    private val rollerNotifyRepository : RollerNotifyRepository,
    private val bleRepository: BleRepository
) : ViewModel() {
    // 设备订阅的状态 key: deviceMac , value: 该设备 订阅的状态
    val mDeviceNotifyMap = mutableMapOf<String, Boolean>()

    /**
     * Each channel has a private MutableResult and a public read-only Result view, so observers
     * can read values but only this class and the repository it is handed to can post them.
     */
    private val realTimeNotifyMutable : MutableResult<BlueNotifyWrapper> = MutableResult()
    val realTimeNotifyResult : Result<BlueNotifyWrapper>  get() = realTimeNotifyMutable
    // 停止 实时数据
    fun stopRealTimeNotify(bleDevice: BleDevice?) {
        // Unsubscribes characteristic ff03 under service ff00, the same service used by the
        // history and command-result channels.
        bleRepository.deviceStopNotify(bleDevice,
            "0000ff00-0000-1000-8000-00805f9b34fb",
            "0000ff03-0000-1000-8000-00805f9b34fb")
    }

    private val historyNotifyMutable : MutableResult<BlueNotifyWrapper> = MutableResult()
    val historyNotifyResult : Result<BlueNotifyWrapper> get() = historyNotifyMutable
    // 停止 历史数据
    fun stopHistoryNotify(bleDevice: BleDevice?) {
        bleRepository.deviceStopNotify(bleDevice,
            "0000ff00-0000-1000-8000-00805f9b34fb",
            "0000ff04-0000-1000-8000-00805f9b34fb")
    }

    private val batteryNotifyMutable : MutableResult<BlueNotifyWrapper> = MutableResult()
    val batteryNotifyResult : Result<BlueNotifyWrapper> get() = batteryNotifyMutable
    // 停止 电池数据
    fun stopBatteryNotify(bleDevice: BleDevice?) {
        // The battery channel is the only one that uses a different service UUID from the other
        // three.
        bleRepository.deviceStopNotify(bleDevice,
            "0000180f-0000-1000-8000-00805f9b34fb",
            "00002a19-0000-1000-8000-00805f9b34fb")
    }

    private val resultNotifyMutable : MutableResult<BlueNotifyWrapper> = MutableResult()
    val resultNotifyResult : Result<BlueNotifyWrapper> get() = resultNotifyMutable
    // 停止 通用的命令
    fun stopResultNotify(bleDevice: BleDevice?) {
        bleRepository.deviceStopNotify(bleDevice,
            "0000ff00-0000-1000-8000-00805f9b34fb",
            "0000ff02-0000-1000-8000-00805f9b34fb")
    }

    private val notifyStateCache = mutableMapOf<String, Boolean>()

    // 订阅所有的 渔轮通知 : 通用命令 实时数据 历史数据 电池数据
    fun registerAllNotify(
        tag: String, bleDevice: BleDevice?
    ) {
        if (notifyStateCache.isEmpty()) {
        }
        // The first lambda receives a MAC and its command-notify flag, stores it, then logs every
        // entry of the map on each call; the second lambda replaces the whole cache with the map
        // it is given.
        rollerNotifyRepository.registerAllNotify(tag,
            bleDevice,
            resultNotifyMutable,
            realTimeNotifyMutable,
            historyNotifyMutable,
            batteryNotifyMutable,
            { deviceMac, isOpenCmdNotify ->
                mDeviceNotifyMap[deviceMac] = isOpenCmdNotify
                for ((key, value) in mDeviceNotifyMap) {
                    // 遍历并输 出每个键值对
                    LogUtils.et(tag,
                        "订阅结果状态 deviceMac: $key  ,  isNotify: $value  ")
                }
            },
            { deviceNotifyMap ->
                notifyStateCache.clear()
                notifyStateCache.putAll(deviceNotifyMap)
            })
    }


    /**
     * Runs inside viewModelScope, so it returns before any device is disconnected, and the loop
     * stops if the ViewModel is cleared.
     */
    fun disConnectAllRollerDevice() {
        viewModelScope.launch(){
            rollerNotifyRepository.getAllDevices().forEach {
                // Each stored device is resolved from its MAC to a BleDevice before disconnecting,
                // and is then marked as not subscribed.
                bleRepository.disConnect(bleRepository.obtainBleDevice(it.deviceMac))
                mDeviceNotifyMap[it.deviceMac] = false
            }
        }
    }

    /**
     * The flag is set to false right after disConnect is called, whether or not the link has
     * actually closed.
     */
    fun disConnectRollerDevice(mac : String) {
        val device = bleRepository.obtainBleDevice(mac)
        bleRepository.disConnect(device)
        mDeviceNotifyMap[mac] = false
    }

    /**
     * This overload calls unBind rather than disConnect. A null device is still passed to unBind,
     * but it leaves the map unchanged because there is no MAC to key on.
     */
    fun disConnectRollerDevice(bleDevice: BleDevice?) {
        bleRepository.unBind(bleDevice)
        bleDevice?.let {
            mDeviceNotifyMap[it.mac] = false
        }
    }

    /**
     * Only changes the local flag and unsubscribes nothing; pair it with the stop methods if the
     * device should actually stop sending.
     */
    fun setStopNotifyState(mac : String) {
        mDeviceNotifyMap[mac] = false
    }

    /**
     * After clearing, a lookup for any MAC returns null rather than false.
     */
    fun clearNotifyState() {
        mDeviceNotifyMap.clear()
    }
}
