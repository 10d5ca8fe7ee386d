/*
 * Shows and edits the settings of one Bluetooth roller device, identified by the MAC address
 * passed in the launching intent. Once Bluetooth permission is granted, it connects or reuses an
 * existing connection and subscribes to the device's notifications. It then shows connection
 * state, battery level and firmware status. User actions either write commands to the device
 * through mRollerViewModel or send setting requests to the server through mConfigViewModel. A
 * device acknowledgement on the result notification triggers the matching server update, and each
 * server success re-fetches the detail info that refreshes the switches and the KVUtil cache.
 */
package com.mivito.biz_fish_roller.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import coil.load
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.clj.fastble.utils.HexUtil
import com.mivito.biz_fish_roller.R
import com.mivito.biz_fish_roller.ble.RollerConfigViewModel
import com.mivito.biz_fish_roller.ble.RollerOperateViewModel
import com.mivito.biz_fish_roller.databinding.ActivityRollerSettingBinding
import com.mivito.biz_fish_roller.error.RollerErrorViewModel
import com.mivito.biz_fish_roller.model.RollerSettingReq
import com.mivito.biz_fish_roller.setting.ota.OtaUpdateActivity
import com.mivito.biz_fish_roller.setting.ota.OtaUpdateViewModel
import com.mivito.common.biz_fish_roller.ble.RollerNotifyViewModel
import com.mivito.common.biz_fish_roller.model.RollerAliasEntity
import com.mivito.common.biz_fish_roller.model.RollerBatteryEntity
import com.mivito.common.biz_home.HomeHelper
import com.mivito.common.blue.BaseBleActivity
import com.mivito.common.blue.BlueViewModel
import com.mivito.common.blue.wrapper.BlueNotifyWrapper
import com.mivito.common.blue.wrapper.BlueStateWrapper
import com.mivito.common.blue.wrapper.BlueWriteWrapper
import com.mivito.common.ui.dialog.ConfirmDialog
import com.mivito.common.ui.dialog.InputBottomDialog
import com.mivito.common.ui.dialog.WheelPickerDialog
import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.CheckDialogInterface
import com.mivito.common.ui.dialog.core.DialogInterface
import com.mivito.common.ui.dialog.core.InputDialogInterface
import com.mivito.lib_base.ext.applicationViewModels
import com.mivito.lib_base.ext.binding
import com.mivito.lib_base.ext.setVisible
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_base.utils.ByteUtils
import com.mivito.lib_base.utils.KVUtil
import com.mivito.lib_base.utils.ResourceUtils
import com.mivito.lib_base.utils.StringUtils
import com.mivito.lib_base.utils.TextLengthFilter
import com.mivito.lib_network.ResultWrapper
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint

/**
 * The inherited base chain supplies onBlePermissionGranted, showBlePermissionDialog,
 * registerBlueStateListener and initImmersionBar, which this class calls or overrides.
 */
@AndroidEntryPoint
class RollerSettingActivity : Hilt_RollerSettingActivity() {

    private val mBinding by binding<ActivityRollerSettingBinding>()

    internal val mConfigViewModel: RollerConfigViewModel by viewModels()
    /**
     * mBlueViewModel and mNotifyViewModel come from applicationViewModels, unlike the viewModels()
     * instances. Connection checks and the per-MAC notify subscription map are read from them.
     */
    private val mBlueViewModel: BlueViewModel by applicationViewModels()
    internal val mNotifyViewModel: RollerNotifyViewModel by applicationViewModels()
    internal val mRollerViewModel: RollerOperateViewModel by viewModels()
    private val mRollerErrorViewModel: RollerErrorViewModel by viewModels()
    private val mOtaViewModel: OtaUpdateViewModel by viewModels()

    /**
     * Set once in initData from the intent extra. Nearly every later use dereferences it with !!,
     * so a launch without the extra fails in initData.
     */
    internal var mDeviceMac: String? = null
    /**
     * Assigned only when mRollerDeviceObserver delivers the device record. Reading it earlier
     * throws UninitializedPropertyAccessException; modifyOfflineSyncParams guards against that
     * with isInitialized.
     */
    internal lateinit var mDeviceId: String
    private lateinit var mDeviceName: String
    /**
     * Overwritten with the typed text before the server confirms. The alias observer then shows
     * and stores this value only on success.
     */
    private lateinit var mDeviceAlias :String
    /**
     * Replaced in initData, onBlePermissionGranted and connectSuccess. After a connection, the
     * instance from mBlueViewModel.obtainBleDevice is the one used for writes.
     */
    internal var mBleDevice: BleDevice? = null

    /**
     * Gates mBlueStateObserver so a ConnectSuccess event for this MAC runs connectSuccess only
     * once. Every disconnect, failed connect or empty scan sets it back to true so the next
     * connection is handled again.
     */
    private var isFirstConnect = true // 作为是否需要注册相关通知监听的依据

    /**
     * The list index is passed as the mode to the device and to the server, so the order of the
     * four entries added in initData must match the mode numbering.
     */
    private val mBreathLightStateItem = ArrayList<String>() // 呼吸灯状态Item 0-关闭 1-抛投时亮起，2-收线时亮起, 3-抛投、收线时均亮起
    /**
     * Holds the picker position between the device write and the device's acknowledgement. The ack
     * handler sends it to the server as lightsUpFlag.
     */
    private var mCurrentBreathLightModel = 0 // 当前选择呼吸灯模式

    /**
     * initData must run first, because the permission flow, the observers and the click handlers
     * all read mDeviceMac.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        showBlePermissionDialog()
        initObserve()
        initEvent()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // titleBar keeps the title bar below the status bar, and statusBarDarkFont(true) draws
        // dark status icons on the light background.
        ImmersionBar.with(this, false).apply {
            titleBar(mBinding.titleBar)
            statusBarDarkFont(true)
        }.init()
    }

    /**
     * Does nothing when mDeviceMac is null. If the shared view model already holds a connection,
     * it skips connecting and calls connectSuccess directly. Otherwise the ConnectSuccess event
     * later reaches mBlueStateObserver with isFirstConnect true.
     */
    override fun onBlePermissionGranted() {
        mDeviceMac?.let {
            if (mBlueViewModel.isConnected(it)) {
                // 当前已连接
                isFirstConnect = false
                connectSuccess()
                LogUtils.et(TAG, "====> isFirstConnect: $isFirstConnect" + "  ,  blueState: ${mBlueViewModel.isBlueEnabled()}")
            } else {
                isFirstConnect = true
                // getRemoteDevice throws IllegalArgumentException for a malformed MAC string. The
                // BleDevice is built with zero RSSI, no scan record and a zero timestamp, since it
                // only carries the address to connect.
                val bluetoothDevice = BleManager.getInstance().bluetoothAdapter.getRemoteDevice(mDeviceMac)
                mBleDevice = BleDevice(bluetoothDevice, 0, null, 0L)
                mBlueViewModel.connect(mBleDevice)
            }
        }
    }

    /**
     * Re-reads the connected BleDevice from the shared view model, marks the label as connected
     * and subscribes to all notifications. It subscribes only if mDeviceNotifyMap does not already
     * hold true for this MAC, which avoids a duplicate subscription when the connection was made
     * elsewhere. With Bluetooth disabled, it only shows the disconnected label.
     */
    private fun connectSuccess() {
        if (mBlueViewModel.isBlueEnabled()) {
            LogUtils.et("TTTT", "connectSuccess()")
            mDeviceMac?.let {
                mBleDevice = mBlueViewModel.obtainBleDevice(it)
                showConnectSuccess()
                // 设备通知-订阅所有通知
                if (mNotifyViewModel.mDeviceNotifyMap[mBleDevice?.mac] == true) {
                    LogUtils.et(TAG, "连接成功,已订阅Roller所有通知")
                } else {
                    LogUtils.et(TAG, "连接成功,开始订阅设备所有通知")
                    mNotifyViewModel.registerAllNotify(TAG, mBleDevice)
                }
            }
        } else {
            showConnectFail(StringUtils.getString(R.string.device_disConnect))
        }
    }

    /**
     * Restores cached values so the switches and breath label show something before the server
     * detail arrives. Example: with no stored toss_model the default is MODEL_LONG_TOSS (50),
     * which is not 40, so the near-toss switch starts unchecked. Sync defaults to checked and the
     * breath mode to 0.
     */
    private fun initData() {
        mDeviceMac = intent.getStringExtra(KEY_DEVICE_MAC)
        mBleDevice = mBlueViewModel.obtainBleDevice(mDeviceMac!!)
        // Its result arrives through mRollerDeviceObserver, which is where mDeviceId, mDeviceName
        // and mDeviceAlias get their values.
        mConfigViewModel.obtainRollerDevice(mDeviceMac!!)

        val nearMode = KVUtil.decodeInt("toss_model", MODEL_LONG_TOSS)
        mBinding.switchNearToss.setChecked(nearMode == MODEL_NEAR_TOSS)
        val syncDataFlag = KVUtil.decodeBoolean("sync_roller_data", true)
        mBinding.switchOfflineSync.setChecked(syncDataFlag)
        val breathModel = KVUtil.decodeInt("roller_breath_light", 0)
        updateBreathUI(breathModel)

        // Index 0 to 3 here is the position that showBreathLightDialog sends as the light mode.
        mBreathLightStateItem.add("关闭呼吸灯")
        mBreathLightStateItem.add("抛投时亮起")
        mBreathLightStateItem.add("收线时亮起")
        mBreathLightStateItem.add("抛投、收线时均亮起")
    }

    private fun initObserve() {
        // The server detail is treated as authoritative. Each field updates its view and is
        // written back under the same KVUtil keys that initData reads on the next launch.
        mConfigViewModel.mRollerDetailInfoObserver.observe(this) {
            when (it) {
                is ResultWrapper.Success -> {
                    val res = it.value
                    KVUtil.put("roller_breath_light", res.lightsUpFlag)
                    updateBreathUI(res.lightsUpFlag)
                    mBinding.switchNearToss.setChecked(res.recordProximityThrowDataFlag)
                    // The boolean flag is stored as the 40/50 mode constants, matching the form
                    // initData decodes.
                    if (res.recordProximityThrowDataFlag) {
                        KVUtil.put("toss_model", MODEL_NEAR_TOSS)
                    } else {
                        KVUtil.put("toss_model", MODEL_LONG_TOSS)
                    }
                    mBinding.switchOfflineSync.setChecked(res.offLineAutoSyncDataFlag)
                    KVUtil.put("sync_roller_data", res.offLineAutoSyncDataFlag)
                }
                is ResultWrapper.Failure -> {
                    val code = it.errorCode
                    val msg = it.errorMsg
                    LogUtils.et(TAG, "failure: code=$code, msg=$msg")
                    showToast(msg.toString())
                }
                is ResultWrapper.Error -> {
                    LogUtils.et(TAG, "error: ${it.throwable?.message}")
                    showToast(it.throwable?.message.toString())
                }
                else -> {}
            }
        }
        // A successful modification does not touch the switches directly. It re-fetches the detail
        // with mDeviceId, so a switch only changes once the server reports the new value.
        mConfigViewModel.mModifyRollerSettingObserver.observe(this) {
            when (it) {
                is ResultWrapper.Success -> {
                    mConfigViewModel.obtainRollerDetailInfo(mDeviceId)
                }
                is ResultWrapper.Failure -> {
                    val code = it.errorCode
                    val msg = it.errorMsg
                    LogUtils.et(TAG, "failure: code=$code, msg=$msg")
                    showToast(msg.toString())
                }
                is ResultWrapper.Error -> {
                    LogUtils.et(TAG, "error: ${it.throwable?.message}")
                    showToast(it.throwable?.message.toString())
                }
                else -> {}
            }
        }
        // observeForever is not bound to the lifecycle, which is why onDestroy removes this
        // observer. mBlueStateObserver is a property initialised during construction, so it exists
        // by the time onCreate reaches here.
        mBlueViewModel.getBlueStateResult.observeForever(mBlueStateObserver)
        // 监听设备列表信息
        mConfigViewModel.mRollerDeviceObserver.observe(this) {
            it?.let {
                mBinding.batteryView.showBattery(it.batteryValue)
                // From this point on mDeviceId is initialised, and setting requests, battery
                // handling and acknowledgements can use it.
                mDeviceId = it.deviceId
                mDeviceName = it.deviceName
                mDeviceAlias = it.deviceAlias
                mBinding.ivDevice.load(it.imgUrl) {
                    error(R.drawable.ic_fish_roller_default)
                    placeholder(R.drawable.ic_fish_roller_default)
                }
                mBinding.tvDeviceAlias.text = it.deviceAlias
                // Both the version label and the firmware check are skipped when fwVersion is null
                // or empty.
                if (!TextUtils.isEmpty(it.fwVersion)) {
                    mBinding.tvFirmwareVersion.text = "(${it.fwVersion})"
                    mOtaViewModel.checkFirmwareVersion(it.deviceModelId, it.fwVersion)
                }
            }
        }
        // 订阅电量通知
        mNotifyViewModel.batteryNotifyResult.observe(this) {
            when (it) {
                is BlueNotifyWrapper.CharacteristicChanged -> {
                    val device = it.bleDevice
                    val data = it.data
                    // The notify view model is shared, so events from other devices are ignored by
                    // comparing MACs.
                    if (mDeviceMac == device?.mac) {
                        showBattery(data)
                    }
                }
                else -> {}
            }
        }
        // 监听固件版本
        mOtaViewModel.mFirmVersionObserver.observe(this) {
            when (it) {
                is ResultWrapper.Success -> {
                    val res = it.value
                    // isNew为false时有新版固件可更新
                    mBinding.vRedPoint.setVisible(!res.isNew)
                    if (!res.isNew) {
                        // The upgrade dialog opens every time a result with isNew false arrives,
                        // for example after each device-record emission with a firmware version.
                        showOtaUpgradeDialog()
                    }
                }
                is ResultWrapper.Failure -> {
                    val code = it.errorCode
                    val msg = it.errorMsg
                    LogUtils.et(TAG, "failure: code=$code, msg=$msg")
                    showToast(msg.toString())
                }
                is ResultWrapper.Error -> {
                    LogUtils.et(TAG, "error: ${it.throwable?.message}")
                    showToast(it.throwable?.message.toString())
                }
                else -> {}
            }
        }
        // 监听删除设备
        mConfigViewModel.mUnBindDeviceObserver.observe(this) {
            when (it) {
                is ResultWrapper.Success -> {
                    // After a successful server unbind, it disconnects when a BleDevice is known,
                    // removes the local database row for the MAC and returns to the home screen.
                    if (mBleDevice != null) {
                        mNotifyViewModel.disConnectRollerDevice(mBleDevice)
                    }
                    LogUtils.dt(TAG, "删除数据库对应设备:  $mDeviceMac")
                    mConfigViewModel.deleteDeviceFromSQL(mDeviceMac!!)
                    showToast(StringUtils.getString(R.string.setting_roller_unbindDevice_tips))
                    HomeHelper.getInstance().startHomActivity(this)
                }
                is ResultWrapper.Failure -> {
                    val code = it.errorCode
                    val msg = it.errorMsg
                    LogUtils.et(TAG, "failure: code=$code, msg=$msg")
                    showToast(msg.toString())
                }
                is ResultWrapper.Error -> {
                    LogUtils.et(TAG, "error: ${it.throwable?.message}")
                    showToast(it.throwable?.message.toString())
                }
                else -> {}
            }
        }
        // 监听修改设备昵称
        mConfigViewModel.deviceAliasObserver.observe(this) {
            when (it) {
                is ResultWrapper.Success -> {
                    showToast(StringUtils.getString(R.string.dialog_deviceName_tips))
                    // mDeviceAlias already holds the text from showInputDialog. Only now is it
                    // shown and saved locally with the MAC. On failure, the label keeps the
                    // previous alias and no toast appears.
                    mBinding.tvDeviceAlias.text = mDeviceAlias
                    // 更新数据库别名信息
                    val rollerAliasEntity = RollerAliasEntity(mDeviceMac!!, mDeviceAlias)
                    mConfigViewModel.updateAliasEntity(rollerAliasEntity)
                }
                is ResultWrapper.Failure -> {
                    val code = it.errorCode
                    val msg = it.errorMsg
                    LogUtils.et(TAG, "failure: code=$code, msg=$msg")
                }
                is ResultWrapper.Error -> {
                    LogUtils.et(TAG, "error: ${it.throwable?.message}")
                }
                else -> {}
            }
        }
        // 监听写入特征值通知
        mRollerViewModel.mWriteDeviceObserver.observe(this) {
            // Only write failures are reported here. Successful commands are confirmed through
            // resultNotifyResult.
            when (it) {
                is BlueWriteWrapper.WriteFailure -> {
                    it.exception
                    showToast("设置失败")
                }
                else -> {}
            }
        }
        // 订阅指令响应通知
        mNotifyViewModel.resultNotifyResult.observe(this) {
            when (it) {
                is BlueNotifyWrapper.CharacteristicChanged -> {
                    val device = it.bleDevice
                    val data = it.data
                    if (mDeviceMac == device?.mac) {
                        // The response bytes are turned into a hex string and matched by substring
                        // without regard to case. The first matching branch wins, and a response
                        // matching none is ignored.
                        val msg = HexUtil.formatHexString(data)
                        // 设置呼吸灯
                        when {
                            msg.contains("BEFE020FED", ignoreCase = true) -> {
                                showToast("设置呼吸灯成功")
                                // The server is updated only after the device acknowledges, using
                                // the position remembered by the picker.
                                val req = RollerSettingReq(mDeviceId, lightsUpFlag = mCurrentBreathLightModel)
                                mConfigViewModel.modifyRollerSetting(req)
                            }
                            // 恢复出厂设置
                            msg.contains("BEFE0207ED", ignoreCase = true) -> {
                                LogUtils.dt(TAG, "恢复出厂设置成功")
                            }
                            // 查找设备
                            msg.contains("BEFE020CED", ignoreCase = true) -> {
                                showToast("已发送查找设备指令")
                            }
                            // 重启设备
                            msg.contains("BEFE02AAED", ignoreCase = true) -> {
                                showToast("发送重启设备指令成功")
                            }
                            // 切换近抛模式
                            msg.contains("BEFE050E", ignoreCase = true) -> {
                                if (data != null) {
                                    // Reads the byte at index 4, so the response must be at least
                                    // five bytes long. The value derived from it is compared with
                                    // MODEL_NEAR_TOSS: 40 gives near mode, and any other value is
                                    // treated as long mode.
                                    val modelLen = ByteUtils.getResultByLen(byteArrayOf(data[4]))
                                    val modelOpen: Boolean
                                    if (modelLen == MODEL_NEAR_TOSS) {
                                        modelOpen = true
                                        showToast("切换近抛模式成功")
                                    } else {
                                        modelOpen = false
                                        showToast("切换远抛模式成功")
                                    }
                                    // The switch itself flips later, when the modify success
                                    // re-fetches the detail info.
                                    val req = RollerSettingReq(mDeviceId, recordProximityThrowDataFlag = modelOpen)
                                    mConfigViewModel.modifyRollerSetting(req)
                                }
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Each known mode constant on mRollerViewModel maps to its label. An unmatched value leaves
     * the current text unchanged.
     */
    private fun updateBreathUI(state: Int) {
        if (state == mRollerViewModel.close_breath_light) {
            mBinding.tvBreathLightState.text = "关闭呼吸灯"
        } else if (state == mRollerViewModel.open_online_breath_light) {
            mBinding.tvBreathLightState.text = "抛投时亮起"
        } else if (state == mRollerViewModel.open_inline_breath_light) {
            mBinding.tvBreathLightState.text = "收线时亮起"
        } else if (state == mRollerViewModel.open_breath_light) {
            mBinding.tvBreathLightState.text = "抛投、收线时均亮起"
        }
    }

    /**
     * Uses only the first byte of the notification as the battery value. It updates the view, the
     * stored battery entity for the MAC and the low-power check. The last step reads mDeviceId, so
     * it needs the device record to have arrived.
     */
    private fun showBattery(data: ByteArray?) {
        if (data != null) {
            val battery = ByteUtils.getResultByLen(byteArrayOf(data[0]))
            mBinding.batteryView.showBattery(battery)
            LogUtils.dt(TAG, "查询电量值成功,更新数据库 battery: $battery")
            mConfigViewModel.updateBatteryEntity(RollerBatteryEntity(mDeviceMac!!, battery))
            // 电量不足提示
            mRollerErrorViewModel.lowPowerHandler(battery, mDeviceId)
        }
    }

    private fun showConnectSuccess() {
        mBinding.tvBlueState.apply {
            setTextColor(ContextCompat.getColor(this@RollerSettingActivity, R.color.color_00c2b7))
            background = ResourceUtils.getDrawable(R.drawable.shape_border_c2b7_r2)
            text = StringUtils.getString(R.string.device_connected)
        }
    }

    /**
     * Also used for the in-progress "connecting" states, since any state other than connected uses
     * the grey style with the given text.
     */
    private fun showConnectFail(tips: String?) {
        mBinding.tvBlueState.apply {
            setTextColor(ContextCompat.getColor(this@RollerSettingActivity, R.color.color_9b9b9b))
            background = ResourceUtils.getDrawable(R.drawable.shape_border_9b9b_r2)
            text = tips
        }
    }

    private fun initEvent() {
        mBinding.titleBar.setLeftImageViewListener() { onBackPressed() }

        /** 设备昵称 */
        mBinding.tvDeviceAlias.singleClick() {
            showInputDialog()
        }

        /** 固件升级 */
        mBinding.rlFirmwareVersionItem.singleClick() {
            // Firmware update, breath light, disconnect, reset, find and reboot all require a live
            // connection to this MAC before acting.
            if (!mBlueViewModel.isConnected(mDeviceMac!!)) {
                showToast("请先连接设备")
            } else {
                OtaUpdateActivity.start(this@RollerSettingActivity, mDeviceName, mDeviceMac)
            }
        }

        /** 呼吸灯设置 */
        mBinding.ctlBreathLightItem.singleClick() {
            if (!mBlueViewModel.isConnected(mDeviceMac!!)) {
                showToast("请先连接设备")
            } else {
                showBreathLightDialog()
            }
        }

        /** 断开连接 */
        mBinding.rlDisconnectItem.singleClick() {
            if (!mBlueViewModel.isConnected(mDeviceMac!!)) {
                showToast("请先连接设备")
            } else {
                val confirmDialog = ConfirmDialog.newInstance()
                    .setTitle("断开连接")
                    .setMessage("确认断开连接？断开后作钓数据将无法实时保存。")
                    .setOnConfirmClickListener(RollerDisconnectClickListener(this))
                confirmDialog.show(supportFragmentManager)
            }
        }

        /** 恢复出厂设置 */
        mBinding.rlResetDeviceItem.singleClick() {
            if (!mBlueViewModel.isConnected(mDeviceMac!!)) {
                showToast("请先连接设备")
            } else {
                val confirmDialog = ConfirmDialog.newInstance()
                    .setTitle(StringUtils.getString(R.string.setting_roller_resetDevice))
                    .setMessage(StringUtils.getString(R.string.dialog_resetDevice_msg))
                    .setOnConfirmClickListener(RollerRestoreFactoryClickListener(this))
                confirmDialog.show(supportFragmentManager)
            }
        }

        /** 查找设备 */
        mBinding.rlFindDeviceItem.singleClick() {
            if (!mBlueViewModel.isConnected(mDeviceMac!!)) {
                showToast("请先连接设备")
            } else {
                mRollerViewModel.findRollerDevice(mBleDevice)
            }
        }

        /** 重启设备 */
        mBinding.rlRebootDeviceItem.singleClick() {
            if (!mBlueViewModel.isConnected(mDeviceMac!!)) {
                showToast("请先连接设备")
            } else {
                mRollerViewModel.rebootRollerDevice(mBleDevice)
            }
        }

        /** 解除绑定 */
        mBinding.btnUnbindDevice.singleClick() {
            // There is no connection check here, so the server unbind can be requested while the
            // device is offline.
            val confirmDialog = ConfirmDialog.newInstance()
                .setTitle(StringUtils.getString(R.string.setting_roller_unbindDevice))
                .setMessage(StringUtils.getString(R.string.dialog_unbindDevice_msg))
                .setOnConfirmClickListener(RollerUnbindClickListener(this))
            confirmDialog.show(supportFragmentManager)
        }

        /** 近抛模式设置 */
        modifyNearTossParams(mBinding.ctlNearTossItem, mBinding.maskNearToss)
        /** 健康数据离线自动同步 */
        modifyOfflineSyncParams(mBinding.ctlOfflineSyncItem, mBinding.maskOfflineSync)

        // The callback receives false when Bluetooth is switched off. Clearing the notify state
        // lets connectSuccess subscribe again after the next connection.
        registerBlueStateListener() {
            // 蓝牙关闭时清除通知状态并弹出蓝牙授权框
            if (!it) {
                mNotifyViewModel.clearNotifyState()
                showConnectFail(StringUtils.getString(R.string.device_disConnect))
                showBlePermissionDialog()
            }
        }
    }

    /**
     * 近抛模式
     */
    private fun modifyNearTossParams(vararg view: View) {
        // Requests the opposite of the switch's current state from the server only. No device
        // command is written here, and the switch is not changed locally.
        for (i in view) {
            i.singleClick() {
                if (!mBlueViewModel.isConnected(mDeviceMac!!)) {
                    showToast("请先连接设备")
                } else {
                    val modifyFlag = !mBinding.switchNearToss.isChecked()
                    val req = RollerSettingReq(mDeviceId, recordProximityThrowDataFlag = modifyFlag)
                    mConfigViewModel.modifyRollerSetting(req)
                }
            }
        }
    }

    /**
     * 健康数据离线自动同步
     */
    private fun modifyOfflineSyncParams(vararg view: View) {
        // Unlike the near-toss item, this needs no connection, only a known mDeviceId. Taps made
        // before the device record arrives are dropped.
        for (i in view) {
            i.singleClick() {
                if (!::mDeviceId.isInitialized) return@singleClick
                val modifyFlag = !mBinding.switchOfflineSync.isChecked()
                val req = RollerSettingReq(mDeviceId, offLineAutoSyncDataFlag = modifyFlag)
                mConfigViewModel.modifyRollerSetting(req)
            }
        }
    }

    /**
     * Handles the shared connection events in a series of independent type checks. Scan and
     * connect starts show "connecting". An empty scan result, a failed connect or an unexpected
     * disconnect show "disconnected". The last two also restart scanning for this MAC, while a
     * user-requested disconnect returns home.
     */
    private val mBlueStateObserver = Observer<BlueStateWrapper> {
        if (it is BlueStateWrapper.StartScan) {
            showConnectFail(StringUtils.getString(R.string.device_connecting))
        }

        if (it is BlueStateWrapper.StartConnect) {
            showConnectFail(StringUtils.getString(R.string.device_connecting))
        }

        if (it is BlueStateWrapper.ScanFinish) {
            val bleDevice = it.bleDevice
            val bleDeviceList = it.scanResultList
            if (bleDevice == null) {
                // A finished scan without a device means the roller was not found, so the next
                // ConnectSuccess must be handled again.
                isFirstConnect = true
                showConnectFail(StringUtils.getString(R.string.device_disConnect))
                showToast("设备已断开")
            }
        }
        if (it is BlueStateWrapper.ConnectSuccess) {
            val bleDevice = it.bleDevice
            val bluetoothGatt = it.gatt
            val status = it.status
            // Both conditions are needed. Events for other MACs are ignored, and a repeated
            // ConnectSuccess for this MAC does not register notifications twice.
            if (isFirstConnect && bleDevice?.mac == mDeviceMac) {
                isFirstConnect = false
                connectSuccess()
                LogUtils.et(
                    TAG,
                    "====> isFirstConnect: $isFirstConnect" + "  ,  blueState: ${mBlueViewModel.isBlueEnabled()}"
                )
            }
        }

        if (it is BlueStateWrapper.ConnectFail) {
            // 设备异常断开(非主动断开)
            val bleDevice = it.bleDevice
            val bleException = it.exception

            if (bleDevice?.mac == mDeviceMac) {
                isFirstConnect = true
                showConnectFail(StringUtils.getString(R.string.device_disConnect))
                // 重新连接
                LogUtils.et(TAG, "设备连接失败,重新扫描并连接 $mDeviceMac")
                // The notify state for this MAC is reset before the rescan and reconnect.
                mNotifyViewModel.setStopNotifyState(mDeviceMac!!)
                mBlueViewModel.setReScanAndConnect(mDeviceMac!!)
            }
        }

        if (it is BlueStateWrapper.DisConnected) {
            val isActiveDisConnected = it.isActiveDisConnected
            val bleDevice = it.device
            val bluetoothGatt = it.gatt
            val status = it.status

            if (bleDevice?.mac == mDeviceMac) {
                isFirstConnect = true
                showConnectFail(StringUtils.getString(R.string.device_disConnect))
                // isActiveDisConnected separates a disconnect the user asked for from an
                // unexpected one. Only the unexpected case reconnects.
                if (!isActiveDisConnected) {
                    // 重新连接
                    showToast("设备已断开")
                    LogUtils.et(TAG, "设备断开,重新扫描并连接 $mDeviceMac")
                    mNotifyViewModel.setStopNotifyState(mDeviceMac!!)
                    mBlueViewModel.setReScanAndConnect(mDeviceMac!!)
                } else {
                    // 主动断开,返回设备首页
                    LogUtils.et(TAG, "手动断开设备  $mDeviceMac , 返回设备首页")
                    showToast("已断开连接")
                    HomeHelper.getInstance().startHomActivity(this)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Scanning is asked to stop whenever the activity leaves the foreground, including scans
        // started by the reconnect paths above.
        mBlueViewModel.stopScan()
    }

    private fun showOtaUpgradeDialog() {
        // Confirming opens the OTA screen for this device name and MAC. Cancelling is handled by
        // OtaUpgradeDismissClickListener.
        val confirmDialog = ConfirmDialog.newInstance()
            .setTitle("提示")
            .setMessage("当前有最新的固件版本可更新,请及时完成更新,避免出现数据异常")
            .setConfirmText("去更新")
            .setOnConfirmClickListener(object : DialogInterface.OnClickListener {
                override fun onClick(dialog: BaseDialog) {
                    OtaUpdateActivity.start(this@RollerSettingActivity, mDeviceName, mDeviceMac)
                }
            })
            .setOnCancelClickListener(OtaUpgradeDismissClickListener())
        confirmDialog.show(supportFragmentManager)
    }

    private fun showInputDialog() {
        // Prefilled with the displayed alias and limited by TextLengthFilter. An empty entry shows
        // a toast and leaves the dialog open; valid text is sent to the server and closes it.
        val inputDialog = InputBottomDialog.newInstance()
            .setTitle(StringUtils.getString(R.string.setting_roller_deviceName))
            .setMessage(mBinding.tvDeviceAlias.text.toString())
            .setInputFilter(arrayOf<InputFilter>(TextLengthFilter()))
            .setOnConfirmClickListener(object : InputDialogInterface.OnClickListener {
                override fun onClick(dialog: BaseDialog, text: String) {
                    paramsVerify(text) {
                        mDeviceAlias = text
                        mConfigViewModel.setDeviceAlias(mDeviceAlias, mDeviceId)
                        dialog.dismiss()
                    }
                }
            })
        inputDialog.show(supportFragmentManager)
    }

    private fun showBreathLightDialog() {
        // The chosen position is remembered, then written to the device as the mode. The server is
        // updated only when the acknowledgement arrives.
        val inputDialog = WheelPickerDialog.newInstance()
            .setContentList(mBreathLightStateItem)
            .setTitle("选择亮灯模式")
            .setOnCheckListener(object : CheckDialogInterface.OnCheckListener {
                override fun onCheck(dialog: BaseDialog, position: Int) {
                    mCurrentBreathLightModel = position
                    // 修改呼吸灯状态
                    mRollerViewModel.modifyBreathLightMode(mBleDevice, position)
                    dialog.dismiss()
                }
            })
        inputDialog.show(supportFragmentManager)
    }

    private fun paramsVerify(inputText: String, verifySuccess: (inputText: String) -> Unit) {
        // TextUtils.isEmpty rejects only null or zero-length text, so a string of spaces passes to
        // verifySuccess.
        if (TextUtils.isEmpty(inputText)) {
            showToast("输入不能为空!")
        } else {
            verifySuccess(inputText)
        }
    }

    private fun checkConnect(isConnected: () -> Unit) {
        // Same connection check as the inline ones in initEvent, with the action passed as a
        // lambda.
        if (!mBlueViewModel.isConnected(mDeviceMac!!)) {
            showToast("请先连接设备")
        } else {
            isConnected.invoke()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Required because the state observer was added with observeForever.
        mBlueViewModel.getBlueStateResult.removeObserver(mBlueStateObserver)
    }

    companion object {
        const val KEY_DEVICE_MAC = "key_device_mac"
        /**
         * These values are the cached toss_model values, and 40 is what the mode byte of a
         * toss-mode response is compared against.
         */
        const val MODEL_NEAR_TOSS = 40// 近抛模式
        const val MODEL_LONG_TOSS = 50// 远抛模式

        /**
         * deviceMac may be null in this signature, but initData requires a non-null MAC.
         */
        fun start(context: Context, deviceMac: String?) {
            val intent = Intent(context, RollerSettingActivity::class.java)
            intent.putExtra(KEY_DEVICE_MAC, deviceMac)
            context.startActivity(intent)
        }
    }
}
