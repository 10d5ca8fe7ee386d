/*
 * Subscribes one BLE device to four notification characteristics in turn. It forwards each
 * subscription outcome and every incoming payload to the matching MutableResult that the caller
 * supplies. registerAllNotify stores the caller's results, listeners and device, and reports the
 * device as not yet subscribed. It then starts the chain of result, real-time, history and
 * battery, where each request is issued only from the previous step's onNotifySuccess. A failure
 * posts NotifyFailure for that step, and the later steps are never requested.
 */
package com.mivito.common.biz_fish_roller.ble

import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.utils.HexUtil
import com.mivito.common.biz_fish_roller.model.RollerDevices
import com.mivito.common.blue.wrapper.BlueNotifyWrapper
import com.mivito.common.database.BlueDatabase
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_base.utils.ByteUtils
import com.kunminx.architecture.domain.message.MutableResult
import javax.inject.Inject

class RollerNotifyRepository @Inject constructor() {
    /**
     * These result fields and the listeners are lateinit and assigned only in registerAllNotify,
     * so it must run before any callback fires. Callbacks read the fields at call time, so a later
     * registerAllNotify also redirects the callbacks of an earlier chain.
     */
    private lateinit var mResultNotifyResult: MutableResult<BlueNotifyWrapper>
    private lateinit var mRealTimeNotifyResult: MutableResult<BlueNotifyWrapper>
    private lateinit var mHistoryNotifyResult: MutableResult<BlueNotifyWrapper>
    private lateinit var mBatteryNotifyResult: MutableResult<BlueNotifyWrapper>
    private lateinit var tag: String
    private var mBleDevice: BleDevice? = null
    private lateinit var mIsAllNotifyListener: ((mac: String, isNotify: Boolean) -> Unit)
    /**
     * Holds the subscription state for each MAC and is passed whole to the V2 listener. Entries
     * are never removed, so after several registrations it keeps one entry per MAC. Each entry is
     * false until that device's battery subscription succeeds.
     */
    private val mDeviceNotifyMap = mutableMapOf<String, Boolean>()
    private lateinit var mIsAllNotifyListenerV2: ((deviceNotifyMap: MutableMap<String, Boolean>) -> Unit)

    fun registerAllNotify(
        tag: String,
        bleDevice: BleDevice?,
        resultNotifyResult: MutableResult<BlueNotifyWrapper>,
        realTimeNotifyResult: MutableResult<BlueNotifyWrapper>,
        historyNotifyResult: MutableResult<BlueNotifyWrapper>,
        batteryNotifyResult: MutableResult<BlueNotifyWrapper>,
        listener: (mac: String, isNotify: Boolean) -> Unit,
        listenerV2: (deviceNotifyMap: MutableMap<String, Boolean>) -> Unit
    ) {
        this.tag = tag
        mBleDevice = bleDevice
        mResultNotifyResult = resultNotifyResult
        mRealTimeNotifyResult = realTimeNotifyResult
        mHistoryNotifyResult = historyNotifyResult
        mBatteryNotifyResult = batteryNotifyResult
        mIsAllNotifyListener = listener
        mIsAllNotifyListenerV2 = listenerV2

        // With a null device neither listener is called and no map entry is made, yet the chain
        // below still starts with that null device.
        bleDevice?.let { listener(it.mac, false) }
        bleDevice?.let {
            // Calling registerAllNotify again for the same device resets its entry to false, so
            // listeners see it as unsubscribed until the new chain completes.
            mDeviceNotifyMap[it.mac] = false
            mIsAllNotifyListenerV2(mDeviceNotifyMap)
        }

        // Only the first subscription is requested here. The rest are started from success
        // callbacks, so the requests for this device go out strictly one after another.
        registerResultNotify()
    }

    private fun registerResultNotify() {
        BleManager.getInstance().notify(mBleDevice, "0000ff00-0000-1000-8000-00805f9b34fb", "0000ff02-0000-1000-8000-00805f9b34fb",
            object : BleNotifyCallback() {
                override fun onNotifySuccess() {
                    LogUtils.et(tag, "订阅结果通知成功,订阅实时数据通知")
                    mResultNotifyResult.value = BlueNotifyWrapper.NotifySuccess
                    // 成功订阅后订阅实时数据通知
                    registerRealTimeNotify()
                }

                override fun onNotifyFailure(exception: BleException?) {
                    LogUtils.et(tag, "订阅结果通知失败: $exception")
                    // No further subscription is attempted after this failure. The real-time,
                    // history and battery results then never receive an outcome from this chain.
                    mResultNotifyResult.value = BlueNotifyWrapper.NotifyFailure(exception)
                }

                override fun onCharacteristicChanged(device: BleDevice?, data: ByteArray?) {
                    LogUtils.it(tag, "result notify==data:" + HexUtil.formatHexString(data, true))
                    // The payload is forwarded unchanged, even when the device or data is null.
                    mResultNotifyResult.value = BlueNotifyWrapper.CharacteristicChanged(device, data)
                }
            })
    }

    private fun registerRealTimeNotify() {
        BleManager.getInstance().notify(
            mBleDevice, "0000ff00-0000-1000-8000-00805f9b34fb", "0000ff03-0000-1000-8000-00805f9b34fb",
            object : BleNotifyCallback() {
                override fun onNotifySuccess() {
                    LogUtils.et(tag, "订阅实时数据通知成功,订阅历史数据通知")
                    mRealTimeNotifyResult.value = BlueNotifyWrapper.NotifySuccess
                    // 成功订阅后订阅历史数据通知
                    registerHistoryNotify()
                }

                override fun onNotifyFailure(exception: BleException?) {
                    LogUtils.et(tag, "订阅实时数据通知失败: $exception")
                    mRealTimeNotifyResult.value = BlueNotifyWrapper.NotifyFailure(exception)
                }

                override fun onCharacteristicChanged(device: BleDevice?, data: ByteArray?) {
                    LogUtils.it(tag, "realTime device: ${device?.mac}"+"notify==data:" + HexUtil.formatHexString(data, true))
                    // Every real-time payload reaches observers, and each one is also logged as
                    // hex together with the sender's MAC.
                    mRealTimeNotifyResult.value = BlueNotifyWrapper.CharacteristicChanged(device, data)

                }
            })
    }

    private fun registerHistoryNotify() {
        BleManager.getInstance().notify(mBleDevice, "0000ff00-0000-1000-8000-00805f9b34fb", "0000ff04-0000-1000-8000-00805f9b34fb",
            object : BleNotifyCallback() {
                override fun onNotifySuccess() {
                    LogUtils.et(tag, "订阅历史数据通知成功,订阅电量通知")
                    mHistoryNotifyResult.value = BlueNotifyWrapper.NotifySuccess
                    // 成功订阅后订阅电量通知
                    registerBatteryNotify()
                }

                override fun onNotifyFailure(exception: BleException?) {
                    LogUtils.et(tag, "订阅历史数据通知失败: $exception")
                    mHistoryNotifyResult.value = BlueNotifyWrapper.NotifyFailure(exception)
                }

                override fun onCharacteristicChanged(device: BleDevice?, data: ByteArray?) {
                    // Unlike the other data callbacks, history payloads are forwarded without
                    // being logged.
                    mHistoryNotifyResult.value = BlueNotifyWrapper.CharacteristicChanged(device, data)
                }
            })
    }

    private fun registerBatteryNotify() {
        BleManager.getInstance().notify(
            mBleDevice, "0000180f-0000-1000-8000-00805f9b34fb", "00002a19-0000-1000-8000-00805f9b34fb",
            object : BleNotifyCallback() {
                override fun onNotifySuccess() {
                    LogUtils.et(tag, "订阅电量通知成功,读取设备版本号")
                    // This is the only place a device is reported as subscribed, and it is reached
                    // only after all four subscriptions have succeeded in order.
                    mBleDevice?.let { mIsAllNotifyListener.invoke(it.mac, true) }
                    mBleDevice?.let {
                        // A device whose earlier steps failed keeps its false entry, so the V2
                        // listener can tell which of the registered devices finished the chain.
                        mDeviceNotifyMap[it.mac] = true
                        mIsAllNotifyListenerV2(mDeviceNotifyMap)
                    }

                    mBatteryNotifyResult.value = BlueNotifyWrapper.NotifySuccess
                }

                override fun onNotifyFailure(exception: BleException?) {
                    LogUtils.et(tag, "订阅电量通知失败 订阅通知失败: $exception")
                    mBatteryNotifyResult.value = BlueNotifyWrapper.NotifyFailure(exception)
                }

                override fun onCharacteristicChanged(device: BleDevice?, data: ByteArray?) {
                    data?.let {
                        // Only the first byte is passed to ByteUtils, and the value is used just
                        // for the log. Observers get the whole array below.
                        val resultByLen: Int = ByteUtils.getResultByLen(byteArrayOf(it[0]))
                        LogUtils.et(tag, "电量值: $resultByLen")
                    }
                    mBatteryNotifyResult.value = BlueNotifyWrapper.CharacteristicChanged(device, data)
                }
            })
    }
    /**
     * Suspends while the roller DAO reads every stored device. It touches none of the BLE state
     * above, so it can be called before or without registerAllNotify.
     */
    suspend fun getAllDevices(): List<RollerDevices> = BlueDatabase.get().rollerDao().getAllDevices()
}
