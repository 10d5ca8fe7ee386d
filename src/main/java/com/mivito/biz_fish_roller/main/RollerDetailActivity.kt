/*
 * Shows one roller device's connection state, battery, rod length, wire and history totals, and
 * drives the Bluetooth exchange with that device. After a connection, a chain of callbacks runs in
 * a fixed order: subscribing to notifications, then reading the firmware version, then syncing the
 * device time, then querying parameters, then an optional day-by-day history download, then an
 * upload to the server. Each step is started from the observer of the previous step's result, so
 * the observers in initObserve must be registered before any connection work. Values parsed from
 * device frames are held in mutable fields until the wire model lookup returns, when they are
 * combined into one RollerConnectEntity.
 */
package com.mivito.biz_fish_roller.main

import com.alibaba.android.arouter.facade.annotation.Route
import com.mivito.common.route.RoutePath
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import coil.load
import com.clj.fastble.data.BleDevice
import com.clj.fastble.utils.HexUtil
import com.mivito.biz_fish_roller.R
import com.mivito.biz_fish_roller.ble.RollerConfigViewModel
import com.mivito.biz_fish_roller.ble.RollerOperateViewModel
import com.mivito.biz_fish_roller.databinding.ActivityRollerDetailBinding
import com.mivito.biz_fish_roller.error.RollerErrorViewModel
import com.mivito.biz_fish_roller.history.RollerHistoryViewModel
import com.mivito.biz_fish_roller.setting.RollerSettingActivity
import com.mivito.biz_fish_roller.setting.params.RollerParamModifyActivity
import com.mivito.common.biz_fish_roller.ble.RollerNotifyViewModel
import com.mivito.common.biz_fish_roller.model.RollerBatteryEntity
import com.mivito.common.biz_fish_roller.model.RollerConnectEntity
import com.mivito.common.biz_fish_roller.model.RollerDevices
import com.mivito.common.biz_fish_roller.model.RollerHistorySumModel
import com.mivito.common.biz_home.HomeHelper
import com.mivito.common.biz_home.RollerDeviceTypeEntity
import com.mivito.common.blue.BlueViewModel
import com.mivito.common.blue.wrapper.BlueNotifyWrapper
import com.mivito.common.blue.wrapper.BlueReadWrapper
import com.mivito.common.blue.wrapper.BlueStateWrapper
import com.mivito.common.config.wire.WireModel
import com.mivito.common.constant.ResultCode
import com.mivito.common.route.RouteUtils
import com.mivito.common.ui.dialog.LoadingDialog
import com.mivito.lib_base.ext.applicationViewModels
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_base.utils.ByteUtils
import com.mivito.lib_base.utils.KVUtil
import com.mivito.lib_base.utils.ResourceUtils
import com.mivito.lib_base.utils.StringUtils
import com.mivito.lib_base.utils.TimeUtils
import com.mivito.lib_network.ResultWrapper
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import kotlin.math.abs

/**
 * Screen for a single device, identified by mRollerDeviceEntity. Everything that follows is keyed
 * by mDeviceMac, mDeviceId and mSyncTime, which are copied from that entity.
 */
@Route(path = RoutePath.FISH_ROLLER_DETAIL)
@AndroidEntryPoint
class RollerDetailActivity : Hilt_RollerDetailActivity() {
    /**
     * The first read sets the content view, and the latest that can happen is in initEvent during
     * onCreate. NONE skips locking, so this may only be read on the main thread.
     */
    private val mBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRollerDetailBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    /**
     * 蓝牙连接相关
     */
    private val mBlueViewModel by applicationViewModels<BlueViewModel>()
    /**
     * These activity-scoped view models send commands to the reel, read and store configuration,
     * react to low battery and sync history. Their results come back through the LiveData observed
     * in initObserve.
     */
    private val mRollerViewModel by viewModels<RollerOperateViewModel>()
    private val mConfigViewModel by viewModels<RollerConfigViewModel>()
    private val mNotifyViewModel by applicationViewModels<RollerNotifyViewModel>()
    private val mRollerErrorViewModel by viewModels<RollerErrorViewModel>()
    /**
     * Stays null until connectSuccess looks the device up by mDeviceMac. Any command issued before
     * that receives null.
     */
    private var mBleDevice: BleDevice? = null

    /**
     * 同步历史记录
     */
    private val syncTAG = "SyncHistory"
    /**
     * Time in epoch seconds of the last sync or Lura finish on this screen. Zero means none yet,
     * and actionFish then falls back to mSyncTime.
     */
    private var mSyncSuccessTimeStamp = 0L
    private val mRollerHistoryViewModel by viewModels<RollerHistoryViewModel>()
    @JvmField
    var mRollerDeviceEntity: RollerDeviceTypeEntity? = null
    private var mDeviceName = ""
    private var mDeviceMac = ""
    private var mDeviceId = ""
    /**
     * Stored in seconds, as initData multiplies it by 1000 before passing it to TimeUtils.
     */
    private var mSyncTime = 0L
    /**
     * Number of whole days since mSyncTime. It decides how many history passes
     * syncRollerHistory2Server requests.
     */
    private var mSyncTimeSpan = 0
    /**
     * Day offset sent to syncDeviceHistory. It starts at 0 and rises by one after each finished
     * pass.
     */
    private var mCurrentSyncNum = 0
    private var mLoadingDialog: LoadingDialog? = null
    /**
     * Set as soon as syncRollerHistory2Server runs. actionSync and toLuraPage use it to tell
     * whether a sync already happened on this screen.
     */
    private var isSyncSuccess = false

    private var mFWVersionCode = ""//固件版本号
    /**
     * Hex strings. They come from the stored RollerDevices row in the onStart observer, or are cut
     * from a parameter frame, whichever arrived last.
     */
    private var mWireByte: String? = null//线号
    private var mRodLenByte: String? = null//杆长
    /**
     * These are set only when a parameter frame is parsed. updateRollerDeviceToSQL reads them with
     * !!, and in this file it is reached only through obtainWireModel, which is called at the end
     * of that parse.
     */
    private var mRodLenText: String? = null
    private var mWireCapacityText: String? = null
    private var mCutLineNumber = 0
    private var mBootNumber = 0
    private var mBreathLightState = 0
    private var mIsNearToss = false
    private var mIsOnline = false
    private var mCutLineSumLenText: String? = null
    private var mBattery = 0

    /**
     * inject must run before initData, because initData reads mRollerDeviceEntity. initObserve
     * runs before initEvent, so no click can start a command whose result has no observer yet.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RouteUtils.inject(this) //注入
        initData()
        showBlePermissionDialog()
        initObserve()
        initEvent()
    }

    /**
     * Copies identity fields from the injected entity, draws name and image, and writes the device
     * row. It then computes the day span used by the history sync.
     */
    private fun initData() {
        mRollerDeviceEntity?.let {
            mBinding.apply {
                mSyncTime = it.syncTime
                mDeviceName = it.deviceName
                mDeviceMac = it.deviceMac
                mDeviceId = it.deviceId
                tvDeviceName.text = it.deviceAlias
                ivDevice.load(it.deviceModelUrl) {
                    error(R.drawable.ic_fish_roller_default)
                    placeholder(R.drawable.ic_fish_roller_default)
                }
                // Besides writing the row, this requests the history totals and the server detail
                // info for mDeviceId.
                insertRollerDeviceToSQL()
            }
        }
        // 86400000 is one day in milliseconds, so the span is a day count, and abs drops its sign.
        // Example: with mSyncTime left at 0 the span runs from the epoch and is huge, and
        // syncRollerHistory2Server then stops at 30 extra passes.
        mSyncTimeSpan = abs(TimeUtils.getTimeSpanByNow(mSyncTime * 1000, 86400000).toInt())
        LogUtils.et(
            syncTAG,
            "最后一次同步时间 SyncTime: ${mSyncTime}" +
                    " ,  天数跨度: TimeSpan: ${mSyncTimeSpan}"
        )
        mRollerHistoryViewModel.clearRollerHistoryMap()
    }

    /**
     * The title bar is padded under the status bar, which gets dark icons on a light page.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).apply {
            titleBar(mBinding.titleBar)
            statusBarDarkFont(true)
            init()
        }
    }

    /**
     * If the device is not connected, only connect is called, and the ConnectSuccess branch of
     * mBlueStateObserver continues later. isFirstConnect is set to true first so that branch is
     * not skipped. If the device is already connected, connectSuccess runs at once.
     */
    override fun onBlePermissionGranted() {
        mRollerDeviceEntity?.let {
            if (!mBlueViewModel.isConnected(it.deviceMac)) {
                //蓝牙断开,先连接
                isFirstConnect = true
                mBlueViewModel.connect(it.deviceMac)
            } else {
                //蓝牙已连接
                isFirstConnect = false
                connectSuccess()
                LogUtils.et(
                    TAG,
                    "====> isFirstConnect: $isFirstConnect  ,  blueState: ${mBlueViewModel.isBlueEnabled()}"
                )
            }
        }
    }

    /**
     * Runs on every return to the screen, so the stored row is re-read and redrawn after another
     * screen has been on top.
     */
    override fun onStart() {
        super.onStart()
        mConfigViewModel.obtainRollerDevice(mDeviceMac)
    }

    private fun initObserve() {
        // The stored byte strings are kept so that a later parameter frame is not the only source
        // of mWireByte and mRodLenByte.
        mConfigViewModel.mRollerDeviceObserver.observe(this) { rollerDevices ->
            rollerDevices?.let {
                this.mWireByte = it.wireSizeByte
                this.mRodLenByte = it.rodLengthByte
                updateRollerConfigUI(it)
            }
        }
        // observeForever is not tied to the lifecycle, so it also receives states while the screen
        // is stopped. onDestroy must remove it.
        mBlueViewModel.getBlueStateResult.observeForever(mBlueStateObserver)

        // Success draws the totals. Failure and Error only log and show the message as a toast.
        mRollerHistoryViewModel.mRollerHistorySumObserver.observe(this) { result ->
            when (result) {
                is ResultWrapper.Success -> {
                    val data = result.value
                    LogUtils.dt(syncTAG, data.toString())
                    updateRollerHistoryUI(data)
                }
                is ResultWrapper.Failure -> {
                    val code = result.errorCode
                    val msg = result.errorMsg
                    LogUtils.et(TAG, "failure: code=$code, msg=$msg")
                    showToast(msg.toString())
                }
                is ResultWrapper.Error -> {
                    val error = result.throwable
                    LogUtils.et(TAG, "error: ${error?.message}")
                    showToast(error?.message.toString())
                }
                else -> {}
            }
        }

        // Writes the server-side switches to KVUtil. Any value of recordProximityThrowDataFlag
        // other than true stores MODEL_LONG_TOSS.
        mConfigViewModel.mRollerDetailInfoObserver.observe(this) { result ->
            when (result) {
                is ResultWrapper.Success -> {
                    val data = result.value
                    KVUtil.put("roller_breath_light", data.lightsUpFlag)
                    if (data.recordProximityThrowDataFlag) {
                        KVUtil.put("toss_model", RollerSettingActivity.MODEL_NEAR_TOSS)
                    } else {
                        KVUtil.put("toss_model", RollerSettingActivity.MODEL_LONG_TOSS)
                    }
                    KVUtil.put("sync_roller_data", data.offLineAutoSyncDataFlag)
                }
                is ResultWrapper.Failure -> {
                    val code = result.errorCode
                    val msg = result.errorMsg
                    LogUtils.et(TAG, "failure: code=$code, msg=$msg")
                    showToast(msg.toString())
                }
                is ResultWrapper.Error -> {
                    val error = result.throwable
                    LogUtils.et(TAG, "error: ${error?.message}")
                    showToast(error?.message.toString())
                }
                else -> {}
            }
        }

        // Two fixed decimals. Raw values are divided by 100f first, so a ByteUtils.getResultByLen
        // result of 1234 shows as 12.34.
        val df = DecimalFormat("0.00")
        mNotifyViewModel.resultNotifyResult.observe(this) { wrapper ->
            if (wrapper is BlueNotifyWrapper.CharacteristicChanged) {
                val bleDevice = wrapper.bleDevice
                val data = wrapper.data
                // Frames from any other device on the same shared notify stream are ignored.
                if (mDeviceMac == bleDevice?.mac) {
                    val hexStr = HexUtil.formatHexString(data)
                    // The check is a case-insensitive substring match on the hex form, not a
                    // prefix check. Fields are then read at fixed offsets 4 to 16, so a matching
                    // frame needs at least 17 bytes.
                    if (hexStr.contains("BEFE0F06", true)) {
                        LogUtils.it(TAG, "查询设备相关参数成功,更新数据库对应数据")
                        data?.apply {
                            // Byte 4 is the wire code, bytes 5–6 the rod length, 7–8 the wire
                            // capacity, 9–10 the boot count, 11 the cut-line count, 12–13 the
                            // cut-line length, 14 the light state, 15 the toss flag and 16 the
                            // online flag.
                            mWireByte = HexUtil.formatHexString(byteArrayOf(data[4]))
                            mRodLenByte = HexUtil.formatHexString(byteArrayOf(data[5], data[6]))
                            mRodLenText = df.format(ByteUtils.getResultByLen(byteArrayOf(data[5], data[6])) / 100f)
                            mBinding.tvRodLen.text = mRodLenText
                            mWireCapacityText = df.format(ByteUtils.getResultByLen(byteArrayOf(data[7], data[8])) / 100f)
                            mBootNumber = ByteUtils.getResultByLen(byteArrayOf(data[9], data[10]))
                            mCutLineNumber = ByteUtils.getResultByLen(byteArrayOf(data[11]))
                            mCutLineSumLenText = df.format(ByteUtils.getResultByLen(byteArrayOf(data[12], data[13])) / 100f)
                            mBreathLightState = ByteUtils.getResultByLen(byteArrayOf(data[14]))
                            // Any non-zero byte counts as near toss. Online requires exactly 1, so
                            // a value of 2 shows as offline.
                            mIsNearToss = ByteUtils.getResultByLen(byteArrayOf(data[15])) != 0
                            mIsOnline = ByteUtils.getResultByLen(byteArrayOf(data[16])) == 1
                            // The capacity is shown only for an online device, which matches
                            // updateRollerConfigUI.
                            if (mIsOnline) {
                                mBinding.tvWireCapacity.text = mWireCapacityText
                            } else {
                                mBinding.tvWireCapacity.text = "未上线"
                            }
                            LogUtils.dt(
                                TAG,
                                "查询设备相关参数成功(设备):  " +
                                        "杆长:${mRodLenText} , 线容量: ${mWireCapacityText}" +
                                        " \n呼吸灯状态: ${mBreathLightState}  , 抛投模式: ${mIsNearToss}" +
                                        "  ,  上线状态: ${mIsOnline} "
                            )
                            // This must follow the parsing above, because the wire model observer
                            // builds the connect entity from those fields.
                            mConfigViewModel.obtainWireModel(mWireByte!!)
                            // With auto sync on, the history download of day offset
                            // mCurrentSyncNum starts right after the parameters arrive. This is
                            // the last step of a fresh subscription chain.
                            if (mRollerHistoryViewModel.isAutoSync) {
                                LogUtils.et(syncTAG, "同步渔轮今天的历史记录到本地 --- RollerDetail")
                                showLoadingDialog()
                                mRollerViewModel.syncDeviceHistory(mBleDevice, mCurrentSyncNum)
                            }
                        }
                    } else if (hexStr.contains("BEFE0203ED", true)) {
                        LogUtils.it(TAG, "同步设备时间成功,查询设备相关参数")
                        // Next link after the time sync: the answer comes back on this same
                        // observer as a parameter frame.
                        mRollerViewModel.queryDeviceParams(mBleDevice)

                    }
                }
            }
        }

        // A null model is skipped, so nothing is written to the database and the wire label keeps
        // its previous text.
        mConfigViewModel.mWireModelObserver.observe(this) { wireModel ->
            wireModel?.let {
                LogUtils.dt(
                    TAG,
                    "查询设备相关参数成功(数据库):  " +
                            "线材: ${wireModel.lineType} ,线号: ${wireModel.lineModel}"
                )
                mBinding.tvWireModel.text = it.lineModel
                updateRollerDeviceToSQL(it)
            }
        }

        mNotifyViewModel.batteryNotifyResult.observe(this) { wrapper ->
            when (wrapper) {
                is BlueNotifyWrapper.NotifySuccess -> {
                    // The battery notify reporting NotifySuccess is what starts the chain after
                    // registerAllNotify. Its next step is the version read.
                    LogUtils.it(TAG, "开始读取设备版本号")
                    mRollerViewModel.readDeviceVersion(mBleDevice)
                }
                is BlueNotifyWrapper.CharacteristicChanged -> {
                    val bleDevice = wrapper.bleDevice
                    val data = wrapper.data
                    // Battery frames are drawn, stored and checked for low power only for this
                    // screen's MAC.
                    if (mDeviceMac == bleDevice?.mac) {
                        showBattery(data)
                    }
                }
                else -> {}
            }
        }

        mRollerViewModel.mDeviceVersionReadObserver.observe(this) { wrapper ->
            when (wrapper) {
                is BlueReadWrapper.ReadSuccess -> {
                    val data = wrapper.data
                    // The raw bytes are turned into a hex string and then back into text. Only
                    // this field feeds the saved firmware version, in updateRollerDeviceToSQL.
                    mFWVersionCode = ByteUtils.hexStr2Str(HexUtil.formatHexString(data))
                    LogUtils.dt(TAG, "读取设备版本号成功: ${mFWVersionCode} , 保存到数据库")
                    LogUtils.dt(TAG, "开始同步设备时间")
                    // The time sync answer arrives in resultNotifyResult, which then asks for the
                    // parameters.
                    mRollerViewModel.syncDeviceTime(mBleDevice)
                }
                is BlueReadWrapper.ReadFailure -> {
                    val exception = wrapper.exception
                    LogUtils.et(TAG, "读取设备版本号失败: ${exception}")
                }
                else -> {

                }
            }
        }

        mNotifyViewModel.historyNotifyResult.observe(this) { wrapper ->
            if (wrapper is BlueNotifyWrapper.CharacteristicChanged) {
                val bleDevice = wrapper.bleDevice
                val data = wrapper.data
                // The comparison is against mBleDevice and is case-sensitive, unlike the
                // mDeviceMac check in the other observers.
                if (mBleDevice?.mac.equals(bleDevice?.mac, false)) {
                    val hexStr = HexUtil.formatHexString(data)
                    // The count frame only stops the dialog's timeout and logs the total. The
                    // count itself is not used further.
                    if (hexStr.contains("BEFE0302", true)) {
                        data?.let {
                            // Any reply from the device cancels the failure countdown started in
                            // showLoadingDialog.
                            mLoadingDialog?.removeCountDown()
                            val getHistoryByCount = ByteUtils.getResultByLen(byteArrayOf(data[4], data[5]))
                            LogUtils.et(syncTAG, "总抛竿次数: $getHistoryByCount --- RollerDetail")
                            LogUtils.et("RollerHistoryViewModel", "总抛竿次数: $getHistoryByCount --- RollerDetail")
                        }
                    } else if (hexStr.contains("BEFE0F02", true)) {
                        // Each record frame is handed over unparsed to the history view model,
                        // which stores it by MAC.
                        data?.let {
                            mRollerHistoryViewModel.syncHistoryData2SQL(bleDevice!!.mac, it)
                        }
                    } else if (hexStr.contains("BEFE020200", true)) {
                        // Both end markers finish the current day pass. The first one is logged as
                        // a pass that returned no records.
                        mLoadingDialog?.removeCountDown()
                        LogUtils.et(syncTAG, "同步设备的记录成功(空数据) --- RollerDetail")
                        syncRollerHistory2Server()
                    } else if (hexStr.contains("BEFE0202ED", true)) {
                        mLoadingDialog?.removeCountDown()
                        LogUtils.et(syncTAG, "同步设备的记录成功 --- RollerDetail")
                        syncRollerHistory2Server()
                    }
                }
            }
        }

        mRollerHistoryViewModel.mSyncHistoryDataObserver.observe(this) { result ->
            when (result) {
                is ResultWrapper.Success -> {
                    // true means new rows were uploaded. The caller is then told through
                    // setResult, and the totals are reloaded for the screen.
                    if (result.value) {
                        setResult(ResultCode.ROLLER_SYNC_HISTORY_FINISH)
                        mRollerHistoryViewModel.obtainRollerHistory(mDeviceId)
                        LogUtils.dt(syncTAG, "同步成功,----- 有新数据 --- RollerDetail")
                        showToast("同步成功")
                    } else {
                        LogUtils.dt(syncTAG, "同步成功,没有新数据 --- RollerDetail")
                        showToast("当前无可同步数据")
                    }
                    // Recorded for any success, so actionFish no longer uses the injected
                    // mSyncTime afterwards.
                    mSyncSuccessTimeStamp = System.currentTimeMillis() / 1000
                    mLoadingDialog?.dismiss()
                }
                is ResultWrapper.Failure -> {
                    val code = result.errorCode
                    val msg = result.errorMsg
                    LogUtils.et(TAG, "failure: code=$code, msg=$msg")
                    showToast(msg.toString())
                    mLoadingDialog?.dismiss()
                }
                is ResultWrapper.Error -> {
                    val error = result.throwable
                    LogUtils.et(TAG, "error: ${error?.message}")
                    showToast(error?.message.toString())
                    mLoadingDialog?.dismiss()
                }
                else -> {}
            }
        }
    }

    /**
     * Guards the ConnectSuccess branch so the subscribe and sync chain starts only once per
     * connection. Every failure, disconnect or empty scan sets it back to true.
     */
    private var isFirstConnect = true

    private val mBlueStateObserver = Observer<BlueStateWrapper> { wrapper ->
        if (wrapper is BlueStateWrapper.StartScan) {
            // Scanning and connecting both reuse the grey state style, with a "connecting" text.
            showConnectFail(StringUtils.getString(R.string.device_connecting))
        }

        if (wrapper is BlueStateWrapper.StartConnect) {
            showConnectFail(StringUtils.getString(R.string.device_connecting))
        }

        // A ScanFinish without a device means the target was not found. The screen then shows
        // offline and waits for the next state.
        if (wrapper is BlueStateWrapper.ScanFinish) {
            val scanDevice = wrapper.bleDevice
            val bleDeviceList = wrapper.scanResultList
            if (scanDevice == null) {
                isFirstConnect = true
                showConnectFail(StringUtils.getString(R.string.device_disConnect))
                showToast("设备已离线")
            }
        }

        if (wrapper is BlueStateWrapper.ConnectSuccess) {
            val bleDevice = wrapper.bleDevice
            val gatt = wrapper.gatt
            val status = wrapper.status
            // A ConnectSuccess while already set up, or for another device, is ignored, which keeps
            // the notify and sync chain from starting twice.
            if (isFirstConnect && bleDevice?.mac == mDeviceMac) {
                isFirstConnect = false
                connectSuccess()
                showToast("设备连接成功")
                LogUtils.et(
                    TAG,
                    "====> isFirstConnect: $isFirstConnect" +
                            "  ,  blueState: ${mBlueViewModel.isBlueEnabled()}"
                )
            }
        }

        // A failure for this MAC clears its notify state before rescanning. The next
        // ConnectSuccess then re-registers notifications and the chain runs again.
        if (wrapper is BlueStateWrapper.ConnectFail) {
            val bleDevice = wrapper.bleDevice
            val exception = wrapper.exception
            if (bleDevice?.mac == mDeviceMac) {
                isFirstConnect = true
                showConnectFail(StringUtils.getString(R.string.device_disConnect))
                LogUtils.et(TAG, "设备连接失败,重新扫描并连接 $mDeviceMac")
                mNotifyViewModel.setStopNotifyState(mDeviceMac)
                mBlueViewModel.setReScanAndConnect(mDeviceMac)
            }
        }

        // Only a disconnect the app did not request triggers a rescan. An active disconnect
        // updates the label and nothing more.
        if (wrapper is BlueStateWrapper.DisConnected) {
            val isActiveDisConnected = wrapper.isActiveDisConnected
            val device = wrapper.device
            val gatt = wrapper.gatt
            val status = wrapper.status
            if (device?.mac == mDeviceMac) {
                isFirstConnect = true
                showConnectFail(StringUtils.getString(R.string.device_disConnect))
                if (!isActiveDisConnected) {
                    LogUtils.et(TAG, "设备断开,重新扫描并连接 ${device.mac}")
                    showToast("设备已离线")
                    mNotifyViewModel.setStopNotifyState(device.mac)
                    mBlueViewModel.setReScanAndConnect(device.mac)
                } else {
                    LogUtils.et(TAG, "手动断开设备,不作处理  ${device.mac}")
                }
            }
        }
    }

    //连接成功
    private fun connectSuccess() {
        // If Bluetooth is off, only the failure label is shown. Otherwise the device is looked up
        // and the next step depends on the subscription flag for this MAC.
        if (mBlueViewModel.isBlueEnabled()) {
            mBleDevice = mBlueViewModel.obtainBleDevice(mDeviceMac)
            showConnectSuccess()
            // Already subscribed means the version, time and parameter steps are skipped, and only
            // the optional history sync runs. Otherwise registerAllNotify starts the full chain
            // through the battery NotifySuccess.
            if (mNotifyViewModel.mDeviceNotifyMap[mDeviceMac] == true) {
                LogUtils.et(TAG, "连接成功,已订阅Roller所有通知")
                if (mRollerHistoryViewModel.isAutoSync) {
                    LogUtils.et(syncTAG, "同步渔轮今天的历史记录到本地 --- RollerDetail")
                    showLoadingDialog()
                    mRollerViewModel.syncDeviceHistory(mBleDevice, mCurrentSyncNum)
                }
            } else {
                LogUtils.et(TAG, "连接成功,开始订阅设备所有通知")
                mNotifyViewModel.registerAllNotify(TAG, mBleDevice)
            }
        } else {
            showConnectFail(StringUtils.getString(R.string.device_disConnect))
        }
    }

    /**
     * Numbers are shown as plain toString. sumTime goes through TimeUtils.second2TimeFormat, so it
     * is treated as seconds.
     */
    private fun updateRollerHistoryUI(rollerHistorySumEntity: RollerHistorySumModel) {
        mBinding.tvFurthestThrowDistance.text = rollerHistorySumEntity.maxOneOutlet.toString()
        mBinding.tvMaxThrowSpeed.text = rollerHistorySumEntity.maxComeSpeed.toString()
        mBinding.tvRodNumSum.text = rollerHistorySumEntity.sumCastNum.toString()
        mBinding.tvThrowDistanceSum.text = rollerHistorySumEntity.sumOneOutlet.toString()
        mBinding.tvFishTime.text = TimeUtils.second2TimeFormat(rollerHistorySumEntity.sumTime)

    }

    /**
     * 同步历史记录到服务器
     */
    private fun syncRollerHistory2Server() {
        // Set before the branches, so even the span error path counts as synced for actionSync and
        // toLuraPage.
        isSyncSuccess = true
        if (mSyncTimeSpan > 0) {
            // Passes run for offsets 0 up to min(span, 30). Example: span 3 gives passes 0, 1, 2
            // and 3; after the fourth, the counter is 4 and the upload starts. Span 45 stops after
            // offset 30.
            mCurrentSyncNum++
            if (mCurrentSyncNum <= 30 && mCurrentSyncNum <= mSyncTimeSpan) {
                LogUtils.et(syncTAG, "时间跨度大于一天,继续同步 -- $mCurrentSyncNum --- RollerDetail")
                mRollerViewModel.syncDeviceHistory(mBleDevice, mCurrentSyncNum)
            } else {
                LogUtils.et(syncTAG, "渔轮历史数据同步本地完成,开始上传到服务器 --- RollerDetail")
                mRollerHistoryViewModel.syncHistoryData2Server(mDeviceId)
            }
        } else if (mSyncTimeSpan == 0) {
            LogUtils.et(syncTAG, "渔轮历史数据同步本地完成,开始上传到服务器(只当天) --- RollerDetail")
            mRollerHistoryViewModel.syncSameDayData2Server(mDeviceId, mSyncTime)
        } else {
            LogUtils.dt(syncTAG, "时间跨度异常:  $mSyncTimeSpan")
            showToast("时间跨度异常:  $mSyncTimeSpan")
        }
    }

    /**
     * A null row leaves the labels as they are. An empty stored rod length keeps whatever a
     * parameter frame already drew.
     */
    private fun updateRollerConfigUI(rollerDevice: RollerDevices?) {
        if (rollerDevice != null) {
            mBinding.tvDeviceName.text = rollerDevice.deviceAlias
            if (!TextUtils.isEmpty(rollerDevice.rodLength)) {
                mBinding.tvRodLen.text = rollerDevice.rodLength
            }
            mBinding.batteryView.showBattery(rollerDevice.batteryValue)
            if (rollerDevice.isOnline) {
                mBinding.tvWireCapacity.text = rollerDevice.wireCapacity
            } else {
                mBinding.tvWireCapacity.text = "未上线"
            }
            mBinding.tvWireModel.text = rollerDevice.wireModel
        }
    }

    /**
     * Only the first byte is used as the battery value. It is drawn, stored by MAC and passed to
     * lowPowerHandler with the device id.
     */
    private fun showBattery(data: ByteArray?) {
        data?.let {
            mBattery = ByteUtils.getResultByLen(byteArrayOf(data[0]))
            mBinding.batteryView.showBattery(mBattery)
            LogUtils.dt(
                TAG,
                "查询电量值成功,更新数据库 " +
                        "battery: $mBattery"
            )
            val batteryEntity = RollerBatteryEntity(mDeviceMac, mBattery)
            mConfigViewModel.updateBatteryEntity(batteryEntity)
            mRollerErrorViewModel.lowPowerHandler(mBattery, mDeviceId)
        }
    }

    private fun initEvent() {
        mBinding.apply {
            actionBack.singleClick {
                onBackPressed()
            }
            actionFish.singleClick {
                // Prefers this screen's last sync time over the injected one.
                if (mSyncSuccessTimeStamp != 0L) {
                    toLuraPage(mSyncSuccessTimeStamp)
                } else {
                    toLuraPage(mSyncTime)
                }
            }
            // Modifying parameters and syncing both require an active connection. Settings opens
            // without one.
            actionModifyParam.singleClick {
                checkConnect {
                    RollerParamModifyActivity.start(this@RollerDetailActivity, mDeviceMac)
                }
            }
            actionSetting.singleClick {
                RollerSettingActivity.start(this@RollerDetailActivity, mRollerDeviceEntity?.deviceMac)
            }

            actionSync.singleClick {
                checkConnect {
                    // With auto sync on and no sync finished yet, the click does nothing, because
                    // the automatic pass is expected to run. Only manual mode starts a sync here.
                    if (mRollerHistoryViewModel.isAutoSync && isSyncSuccess) {
                        showToast("当前无可同步数据")
                    } else if (!mRollerHistoryViewModel.isAutoSync && !isSyncSuccess) {
                        showLoadingDialog()
                        // Reuses mCurrentSyncNum, so after earlier passes on this screen the
                        // request continues from the current offset rather than from 0.
                        mRollerViewModel.syncDeviceHistory(mBleDevice, mCurrentSyncNum)
                    } else if (!mRollerHistoryViewModel.isAutoSync && isSyncSuccess) {
                        showToast("当前无可同步数据")
                    }
                }
            }
        }
        registerBlueStateListener {
            if (!it) {
                // When Bluetooth is turned off, subscription state is cleared and the permission
                // dialog is shown again, which leads back to onBlePermissionGranted.
                mNotifyViewModel.clearNotifyState()
                showConnectFail(StringUtils.getString(R.string.device_disConnect))
                showBlePermissionDialog()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops any scan started by a rescan, so it does not continue while the screen is hidden.
        // The state observer itself stays registered until onDestroy.
        mBlueViewModel.stopScan()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with observeForever in initObserve. Without this the observer would keep a
        // reference to the destroyed activity.
        mBlueViewModel.getBlueStateResult.removeObserver(mBlueStateObserver)
    }

    private fun showLoadingDialog() {
        // A new dialog is created for each sync, and the field always points to the latest one.
        // countDown shows the failure text if no reply cancels it first.
        mLoadingDialog = LoadingDialog.newInstance()
        mLoadingDialog?.apply {
            setOutCancel(false)
            setTips("数据同步中...")
            show(supportFragmentManager)
            countDown("同步数据失败", 10)
        }
    }

    private fun showConnectSuccess() {
        mBinding.tvBlueState.setTextColor(ContextCompat.getColor(this, R.color.color_00c2b7))
        mBinding.tvBlueState.background = ResourceUtils.getDrawable(R.drawable.shape_border_c2b7_r2)
        mBinding.tvBlueState.text = StringUtils.getString(R.string.device_connected)
    }

    /**
     * Also used for the "connecting" state, so grey means not ready yet, not only failure.
     */
    private fun showConnectFail(tips: String) {
        mBinding.tvBlueState.setTextColor(ContextCompat.getColor(this, R.color.color_9b9b9b))
        mBinding.tvBlueState.background = ResourceUtils.getDrawable(R.drawable.shape_border_9b9b_r2)
        mBinding.tvBlueState.text = tips
    }

    /**
     * 路由跳转
     */
    private fun toLuraPage(lastSyncTime: Long) {
        // Leaves for the home fish page only when connected and not waiting for an automatic sync.
        // Otherwise it shows a toast and stays.
        checkConnect {
            LogUtils.et(
                TAG,
                "请等待数据同步完成: isAutoSync: ${mRollerHistoryViewModel.isAutoSync}" +
                        "  , isSyncSuccess: $isSyncSuccess"
            )
            if (mRollerHistoryViewModel.isAutoSync && !isSyncSuccess) {
                showToast("请等待数据同步完成")
            } else {
                finish()
                HomeHelper.getInstance().showFishHomeFragment()
            }
        }
    }

    /**
     * Writes the injected device as a RollerDevices row, then requests the history totals and the
     * server detail info. It is called only from initData, after mRollerDeviceEntity is known to
     * be non-null.
     */
    private fun insertRollerDeviceToSQL() {
        val rollerDevice = RollerDevices().apply {
            deviceMac = mRollerDeviceEntity!!.deviceMac
            deviceId = mRollerDeviceEntity!!.deviceId
            deviceName = mRollerDeviceEntity!!.deviceName
            deviceModelId = mRollerDeviceEntity!!.deviceModelId
            imgUrl = mRollerDeviceEntity!!.deviceModelUrl
            deviceAlias = mRollerDeviceEntity!!.deviceAlias
        }
        mConfigViewModel.insertRollerDeviceToSQL(mRollerDeviceEntity!!.deviceMac, rollerDevice)
        mRollerHistoryViewModel.obtainRollerHistory(mDeviceId)
        mConfigViewModel.obtainRollerDetailInfo(mDeviceId)
    }

    /**
     * Merges the last parameter frame with the wire model from the database into one
     * RollerConnectEntity and stores it. The !! reads rely on that frame having been parsed first.
     */
    private fun updateRollerDeviceToSQL(wireModel: WireModel) {
        mConfigViewModel.updateDeviceConnectEntity(
            RollerConnectEntity(
                mRollerDeviceEntity!!.deviceMac,
                mRodLenText!!, mRodLenByte!!,
                wireModel.lineId, wireModel.lineType,
                wireModel.imgUrl, wireModel.lineSize,
                mWireByte!!, mWireCapacityText!!, wireModel.lineCapacity, wireModel.lineName,
                wireModel.lineModel, mIsNearToss, mIsOnline, mBreathLightState,
                mBootNumber, mCutLineNumber, mCutLineSumLenText!!,
                mFWVersionCode

            )
        )
    }


    /**
     * Runs the block only if mDeviceMac is connected, and otherwise shows a toast. With an empty
     * mDeviceMac, whether the block runs depends on isConnected("").
     */
    private fun checkConnect(isConnected: () -> Unit) {
        if (!mBlueViewModel.isConnected(mDeviceMac)) {
            showToast("请先连接设备")
        } else {
            isConnected.invoke()
        }
    }

    /**
     * Must be registered during construction, as a field, for the result API. A ROLLER_LURA_FINISH
     * result refreshes the totals and the last sync time.
     */
    private val startActivityLaunch = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == ResultCode.ROLLER_LURA_FINISH) {
            LogUtils.dt(syncTAG, "Lura结束,更新历史记录")
            mSyncSuccessTimeStamp = System.currentTimeMillis() / 1000
            mRollerHistoryViewModel.obtainRollerHistory(mDeviceId)
        }
    }
}
