/*
 * Sends Bluetooth LE commands to a device through BleRepository and exposes the outcomes as
 * LiveData. Two reads target standard GATT services: battery level from the Battery Service and
 * the software revision string from Device Information. Each read posts into its own LiveData.
 * Every write goes to one vendor service and characteristic pair as a hex string, built from a
 * fixed prefix plus any caller or clock fields, and all writes report into one shared LiveData.
 * Callers pass the target BleDevice to each command and observe the public getters, because no
 * result is returned directly.
 */
package com.mivito.biz_fish_roller.ble

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.clj.fastble.data.BleDevice
import com.clj.fastble.utils.HexUtil
import com.mivito.common.blue.BleRepository
import com.mivito.common.blue.wrapper.BlueReadWrapper
import com.mivito.common.blue.wrapper.BlueWriteWrapper
import com.mivito.lib_base.utils.ByteUtils
import com.mivito.lib_base.utils.TimeUtils
import javax.inject.Inject

class RollerOperateViewModel @Inject constructor(
    private val bleRepository: BleRepository
) :
    ViewModel() {

    private var mCurrentBleDevice: BleDevice? = null

    fun setCurrentBleDevice(mac: String) {
        // Replaces any previously stored device with whatever the repository returns for this MAC.
        mCurrentBleDevice = bleRepository.obtainBleDevice(mac)
    }

    /**
     * Each read characteristic has its own LiveData, so battery and version results never
     * overwrite each other; readCommand is handed the mutable one to post into.
     */
    private val _batteryReadLiveData = MutableLiveData<BlueReadWrapper>()
    private val _deviceVersionReadLiveData = MutableLiveData<BlueReadWrapper>()
    /**
     * Shared by every write command below, so observers of mWriteDeviceObserver get the outcomes
     * of all writes on one stream and cannot tell from the stream alone which command a value
     * belongs to.
     */
    private val _writeDeviceLiveData = MutableLiveData<BlueWriteWrapper>()

    val mBatteryReadObserver: LiveData<BlueReadWrapper>
        get() = _batteryReadLiveData

    /**
     * Reads the Battery Level characteristic of the standard Battery Service; the value arrives
     * later on mBatteryReadObserver, not as a return value.
     */
    fun readBattery(bleDevice: BleDevice?) {
        /**
         * Service_UUID
         * 0000180f-0000-1000-8000-00805f9b34fb
         * Characteristic_UUID
         * 00002a19-0000-1000-8000-00805f9b34fb
         */
        bleRepository.readCommand(
            bleDevice,
            "0000180f-0000-1000-8000-00805f9b34fb",
            "00002a19-0000-1000-8000-00805f9b34fb",
            _batteryReadLiveData
        )
    }

    val mDeviceVersionReadObserver: LiveData<BlueReadWrapper>
        get() = _deviceVersionReadLiveData

    /**
     * Reads the Software Revision String of the standard Device Information Service; the outcome
     * is posted to mDeviceVersionReadObserver.
     */
    fun readDeviceVersion(bleDevice: BleDevice?) {
        /**
         * Service_UUID
         * 0000180a-0000-1000-8000-00805f9b34fb
         * Characteristic_UUID
         * 00002a28-0000-1000-8000-00805f9b34fb
         */
        bleRepository.readCommand(
            bleDevice,
            "0000180a-0000-1000-8000-00805f9b34fb",
            "00002a28-0000-1000-8000-00805f9b34fb",
            _deviceVersionReadLiveData
        )
    }

    val mWriteDeviceObserver: LiveData<BlueWriteWrapper>
        get() = _writeDeviceLiveData


    /**
     * 设置摇轮逻辑
     * @param wire 钓组的几号线 (默认 00)
     * @param rodLen 底包长度 (默认 0000)
     */
    fun setWireAndRod(bleDevice: BleDevice?, wire: String = "00", rodLen: String = "0000") {
        // wire and rodLen are pasted in unchecked, so they must already be hex at the default
        // widths (2 and 4 characters); with the defaults the payload is BEFE040A + 00 + 0000 + ED
        // = BEFE040A000000ED.
        bleRepository.writeCommand(
            bleDevice,
            "0000ff00-0000-1000-8000-00805f9b34fb",
            "0000ff01-0000-1000-8000-00805f9b34fb",
            "BEFE040A$wire${rodLen}ED",
            _writeDeviceLiveData
        )
    }

    //BEFE020401
    fun startOnline(bleDevice: BleDevice?) {
        // Like every write here, this targets service 0000ff00 and characteristic 0000ff01 and
        // reports only to mWriteDeviceObserver; startOnline and finishOnline differ only in the
        // payload.
        bleRepository.writeCommand(
            bleDevice,
            "0000ff00-0000-1000-8000-00805f9b34fb",
            "0000ff01-0000-1000-8000-00805f9b34fb",
            "BEFE020401",
            _writeDeviceLiveData
        )
    }

    //BEFE020500
    fun finishOnline(bleDevice: BleDevice?) {

        bleRepository.writeCommand(
            bleDevice,
            "0000ff00-0000-1000-8000-00805f9b34fb",
            "0000ff01-0000-1000-8000-00805f9b34fb",
            "BEFE020500",
            _writeDeviceLiveData
        )
    }

    /**
     * 查询设备时间（设备主板时间）
     * 发送字符串：BEFE0103
     */
    fun queryDeviceTime(bleDevice: BleDevice?) {
        // Nothing is returned here; only the write outcome is posted to mWriteDeviceObserver.
        bleRepository.writeCommand(
            bleDevice,
            "0000ff00-0000-1000-8000-00805f9b34fb",
            "0000ff01-0000-1000-8000-00805f9b34fb",
            "BEFE0103",
            _writeDeviceLiveData
        )
    }

    /**
     * 同步设置时间（设备主板时间）
     * 发送字符串：BEFE0803 + 当前时间戳（秒，4 字节） + 时区字节
     */
    fun syncDeviceTime(bleDevice: BleDevice?) {
        // Divides epoch milliseconds by 1000 and narrows to Int before packing, e.g. 1,000,000,500
        // ms becomes 1,000,000 s.
        val intToByte = ByteUtils.intTo4Byte((System.currentTimeMillis() / 1000).toInt())
        val encodeHexStr = HexUtil.formatHexString(intToByte)
        val myTimeZoneByteStr = TimeUtils.myTimeZoneByteStr
        // The payload is BEFE0803, then the timestamp hex, then the time-zone string, joined with
        // no separators.
        bleRepository.writeCommand(
            bleDevice,
            "0000ff00-0000-1000-8000-00805f9b34fb",
            "0000ff01-0000-1000-8000-00805f9b34fb",
            "BEFE0803${encodeHexStr}${myTimeZoneByteStr}",
            _writeDeviceLiveData
        )
    }

    /**
     * 历史数据同步命令
     * BEFE0202 + time
     */
    fun syncDeviceHistory(bleDevice: BleDevice?, time: Int) {
        // time is packed with ByteUtils.intToByte, not intTo4Byte as in syncDeviceTime, so the
        // appended field has whatever width that helper yields.
        val encodeHexStr = HexUtil.formatHexString(ByteUtils.intToByte(time))
        bleRepository.writeCommand(
            bleDevice,
            "0000ff00-0000-1000-8000-00805f9b34fb",
            "0000ff01-0000-1000-8000-00805f9b34fb",
            "BEFE0202${encodeHexStr}",
            _writeDeviceLiveData
        )
    }

    /**
     * 清空数据
     * BEFE020801
     */
    fun clearDeviceData(bleDevice: BleDevice?) {
        bleRepository.writeCommand(
            bleDevice,
            "0000ff00-0000-1000-8000-00805f9b34fb",
            "0000ff01-0000-1000-8000-00805f9b34fb",
            "BEFE020801",
            _writeDeviceLiveData
        )
    }

    /**
     * 查询所有参数指令
     * BEFE0206ED
     */
    fun queryDeviceParams(bleDevice: BleDevice?) {
        bleRepository.writeCommand(
            bleDevice,
            "0000ff00-0000-1000-8000-00805f9b34fb",
            "0000ff01-0000-1000-8000-00805f9b34fb",
            "BEFE0206ED",
            _writeDeviceLiveData
        )
    }

    /**
     * 恢复出厂
     * BEFE020701
     */
    fun restoreFactory(bleDevice: BleDevice?) {
        bleRepository.writeCommand(
            bleDevice,
            "0000ff00-0000-1000-8000-00805f9b34fb",
            "0000ff01-0000-1000-8000-00805f9b34fb",
            "BEFE020701",
            _writeDeviceLiveData
        )
    }

    /**
     * 确认寻找摇轮设备的字符串
     * BEFE020C01
     */
    fun findRollerDevice(bleDevice: BleDevice?) {
        bleRepository.writeCommand(
            bleDevice,
            "0000ff00-0000-1000-8000-00805f9b34fb",
            "0000ff01-0000-1000-8000-00805f9b34fb",
            "BEFE020C01",
            _writeDeviceLiveData
        )
    }

    //摇轮重启 BEFE02AA01
    fun rebootRollerDevice(bleDevice: BleDevice?) {
        bleRepository.writeCommand(
            bleDevice,
            "0000ff00-0000-1000-8000-00805f9b34fb",
            "0000ff01-0000-1000-8000-00805f9b34fb",
            "BEFE02AA01",
            _writeDeviceLiveData
        )
    }

    /**
     * 远投模式
     * 进入远投模式: BEFE020E01
     */
    fun enterLongShotModel(bleDevice: BleDevice?) {
        // This and enterNearThrowModel share the BEFE020E prefix and differ only in the last byte,
        // 01 versus 02; the factory-mode pair below does the same with BEFE020D.
        bleRepository.writeCommand(
            bleDevice,
            "0000ff00-0000-1000-8000-00805f9b34fb",
            "0000ff01-0000-1000-8000-00805f9b34fb",
            "BEFE020E01",
            _writeDeviceLiveData
        )
    }

    /**
     * 近投模式
     * 进入近投模式: BEFE020E02
     */
    fun enterNearThrowModel(bleDevice: BleDevice?) {
        bleRepository.writeCommand(
            bleDevice,
            "0000ff00-0000-1000-8000-00805f9b34fb",
            "0000ff01-0000-1000-8000-00805f9b34fb",
            "BEFE020E02",
            _writeDeviceLiveData
        )
    }

    /**
     * 进入摇轮工厂模式
     * BEFE020D01
     */
    fun enterRollerFactoryModel(bleDevice: BleDevice?) {
        bleRepository.writeCommand(
            bleDevice,
            "0000ff00-0000-1000-8000-00805f9b34fb",
            "0000ff01-0000-1000-8000-00805f9b34fb",
            "BEFE020D01",
            _writeDeviceLiveData
        )
    }

    /**
     * 退出摇轮工厂模式
     * BEFE020D02
     */
    fun quitRollerFactoryModel(bleDevice: BleDevice?) {
        bleRepository.writeCommand(
            bleDevice,
            "0000ff00-0000-1000-8000-00805f9b34fb",
            "0000ff01-0000-1000-8000-00805f9b34fb",
            "BEFE020D02",
            _writeDeviceLiveData
        )
    }

    /**
     * Position codes compared in modifyBreathLightMode; each equals the last byte of its BEFE020F
     * payload.
     */
    var close_breath_light = 0
        private set
    val open_online_breath_light = 1
    val open_inline_breath_light = 2
    val open_breath_light = 3

    /**
     * 修改呼吸灯模式
     * BEFE020F0x  //x : 0(关闭)、1（上线指示灯）、2（入线指示灯）、3（呼吸指示灯）
     */
    fun modifyBreathLightMode(bleDevice: BleDevice?, position: Int) {
        // Positions 0 to 3 pick the matching last byte, e.g. 2 matches open_inline_breath_light
        // and sends BEFE020F02; any other value, such as 7 or -1, falls back to BEFE020F00, the
        // same as closing the light.
        val model = when (position) {
            close_breath_light -> {
                "BEFE020F00"
            }
            open_online_breath_light -> {
                "BEFE020F01"
            }
            open_inline_breath_light -> {
                "BEFE020F02"
            }
            open_breath_light -> {
                "BEFE020F03"
            }
            else -> {
                "BEFE020F00"
            }
        }
        bleRepository.writeCommand(
            bleDevice,
            "0000ff00-0000-1000-8000-00805f9b34fb",
            "0000ff01-0000-1000-8000-00805f9b34fb",
            model,
            _writeDeviceLiveData
        )
    }

}
