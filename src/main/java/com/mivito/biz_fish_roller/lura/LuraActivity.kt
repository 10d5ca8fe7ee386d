/*
 * Runs the live fishing screen for one reel. It listens to shared Bluetooth state and notification
 * LiveData, turns realtime packets into distance and speed readouts, an inbound-speed chart and a
 * per-cast log, and keeps the connection status and battery level on screen. Raw packets go from
 * the notify view models into LuraViewModel, whose roller-data and log results feed the views and
 * mLuraLogRecordList. Ending a session runs a fixed chain: confirm dialog, top-30 query, device
 * history sync, local save of history packets, then upload, after which the activity finishes.
 * onDestroy tears down the observers registered with observeForever and the main-thread countdown.
 */
package com.mivito.biz_fish_roller.lura

import com.alibaba.android.arouter.facade.annotation.Route
import com.mivito.common.route.RoutePath
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.clj.fastble.data.BleDevice
import com.clj.fastble.utils.HexUtil
import com.mivito.biz_fish_roller.R
import com.mivito.biz_fish_roller.ble.RollerConfigViewModel
import com.mivito.biz_fish_roller.ble.RollerOperateViewModel
import com.mivito.biz_fish_roller.databinding.ActivityLuraBinding
import com.mivito.biz_fish_roller.error.RollerErrorActivity
import com.mivito.biz_fish_roller.error.RollerErrorViewModel
import com.mivito.biz_fish_roller.history.RollerHistoryViewModel
import com.mivito.biz_fish_roller.lura.adapter.LuraLogAdapter
import com.mivito.biz_fish_roller.model.FishRollerEntity
import com.mivito.biz_fish_roller.model.RollerLogEntity
import com.mivito.biz_fish_roller.setting.FishSettingActivity
import com.mivito.biz_fish_roller.setting.voice.VoiceSettingViewModel
import com.mivito.common.biz_fish_roller.ble.RollerNotifyViewModel
import com.mivito.common.biz_fish_roller.model.RollerBatteryEntity
import com.mivito.common.biz_home.FishSpotsEntity
import com.mivito.common.blue.BlueViewModel
import com.mivito.common.blue.wrapper.BlueNotifyWrapper
import com.mivito.common.blue.wrapper.BlueStateWrapper
import com.mivito.common.constant.ResultCode
import com.mivito.common.route.RouteUtils
import com.mivito.common.ui.dialog.ConfirmDialog
import com.mivito.common.ui.dialog.LoadingDialog
import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.DialogInterface
import com.mivito.lib_ability.voice.VoiceHelper
import com.mivito.lib_base.ext.applicationViewModels
import com.mivito.lib_base.ext.binding
import com.mivito.lib_base.ext.setVisible
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_base.utils.ByteUtils
import com.mivito.lib_base.utils.DefaultBottomSheetCallback
import com.mivito.lib_base.utils.ResourceUtils
import com.mivito.lib_base.utils.StringUtils
import com.mivito.lib_network.ApiResponse
import com.mivito.lib_network.ResultWrapper
import com.mivito.lib_ui.slideview.SlideView
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartAnimationType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint

/**
 *  page lura
 */
@Route(path = RoutePath.LURA_MAIN)
@AndroidEntryPoint
class LuraActivity : Hilt_LuraActivity() {

    private val mBinding by binding<ActivityLuraBinding>(true)

    @JvmField
    var mFishSpotsEntity: FishSpotsEntity? = null

    /**
     * 上次同步时间
     */
    @JvmField
    var mLastSyncTime: Long = 0L

    /** 渔轮 */
    @JvmField
    var mDeviceMac: String? = null

    /**
     * Created only after the user confirms ending the session. Its 10-second countdown finishes
     * the activity unless a history packet cancels the countdown first.
     */
    private var mLoadingDialog: LoadingDialog? = null

    private lateinit var logAdapter: LuraLogAdapter
    private val mViewModel: LuraViewModel by viewModels()

    private val mBlueViewModel: BlueViewModel by applicationViewModels()
    private val mRollerViewModel: RollerOperateViewModel by viewModels()
    private val mConfigViewModel: RollerConfigViewModel by viewModels()
    private val mRollerErrorViewModel: RollerErrorViewModel by viewModels()
    /**
     * Assigned only on ConnectSuccess, by looking up mDeviceMac. The history observer filters on
     * its mac, and the top-30 result passes it to syncDeviceHistory.
     */
    private var mBleDevice: BleDevice? = null
    private val mNotifyViewModel: RollerNotifyViewModel by applicationViewModels()

    private val syncTAG = "SyncHistory"
    private val mRollerHistoryViewModel: RollerHistoryViewModel by viewModels()
    /**
     * Every log entry of this session in arrival order; syncLuraEnding2Server uploads the whole
     * list.
     */
    private val mLuraLogRecordList = ArrayList<RollerLogEntity>()
    /**
     * Empty until mRollerDeviceObserver delivers the device record. Error checks, roller data
     * requests and the upload all use whatever it holds at that moment.
     */
    private var mDeviceId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before any init step, so anything it assigns is already in place when the
        // observers and the UI first read the fields.
        RouteUtils.inject(this)
        initData()
        initObserve()
        initAdapter()
        initUI()
        initEvent()
    }

    /**
     * Assigned in initBottomBehavior. The slideBar click reads it, so initUI must have run before
     * that click can be handled.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>

    private fun initUI() {
        VoiceHelper.getInstance().addLifecycleObserver(this)
        mBinding.timerTextView.addLifecycleObserver(this)
        mBinding.timerThisTime.addLifecycleObserver(this)
        // Starts right away. Its elapsed time becomes the session duration in
        // syncLuraEnding2Server, while timerThisTime is started and stopped by
        // getThisTossTimeResult.
        mBinding.timerTextView.start()
        initBottomBehavior()
        initChartUI()

        // The log list starts hidden behind the empty view; mRollerLogObserver reveals it on the
        // first entry.
        showEmptyView(true)
    }

    private fun initBottomBehavior() {
        bottomSheetBehavior = BottomSheetBehavior.from(
            mBinding.bottomSheet
        )
        // The sheet cannot be hidden, so the slideBar toggle only ever moves between the collapsed
        // and expanded states.
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.addBottomSheetCallback(object : DefaultBottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // llLuraLog shows only while the sheet is collapsed; expanded, dragging and
                // settling all hide it.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    // 折叠状态
                    mBinding.llLuraLog.setVisible(true)
                } else {
                    mBinding.llLuraLog.setVisible(false)
                }
            }
        })
    }

    private fun initData() {
        // The session log list and the history view model's map both start empty each time the
        // activity is created.
        mLuraLogRecordList.clear()
        mRollerHistoryViewModel.clearRollerHistoryMap()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. The result arrives in mAppVoiceConfigObserver, which also toasts
        // the current voice state each time.
        mVoiceViewModel.obtainAppVoiceConfig()
        // Refreshes the red point on each resume, using mDeviceId as it stands. That value is
        // still empty until mRollerDeviceObserver has fired.
        mRollerErrorViewModel.checkRollerError(mDeviceId)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).run {
            // Pads the title bar so it sits below the status bar, and switches the status bar to
            // dark icons.
            titleBar(mBinding.titleBar)
            statusBarDarkFont(true)
            init()
        }
    }

    override fun onStart() {
        super.onStart()
        // Each start re-requests the stored device record for this MAC, which refreshes the alias,
        // mDeviceId and battery through mRollerDeviceObserver.
        mDeviceMac?.let {
            mConfigViewModel.obtainRollerDevice(it)
        }
    }

    private fun initChartUI() {
        // The chart starts with no categories and one empty series. Later updates only replace the
        // series array, so the single colour theme, hidden axes and disabled tooltip set here stay
        // in effect.
        val chartModel: AAChartModel = AAChartModel()
            .chartType(AAChartType.Spline)
            .animationType(AAChartAnimationType.Bounce)
            .dataLabelsEnabled(false)
            .legendEnabled(false)
            .tooltipEnabled(false)
            .tooltipValueSuffix("m/s")//设置浮动提示框单位后缀
            .markerRadius(0f)//折线连接点半径为 0,不显示连接点
            .yAxisTitle("")
            .yAxisLabelsEnabled(false)//是否显示Y轴数字
            .yAxisVisible(false)
            .xAxisVisible(false)
            .colorsTheme(arrayOf("#00e0d3"))
            .categories(arrayOf())
            .series(
                arrayOf(
                    AASeriesElement()
                        .lineWidth(1.5f)
                        .name("收线速度")
                        .data(arrayOf())
                )
            )
        mBinding.chartInLineSpeed.aa_drawChartWithChartModel(chartModel)
    }

    private fun initAdapter() {
        logAdapter = LuraLogAdapter()
        val layoutManager = LinearLayoutManager(this).apply {
            // Items are laid out in reverse order. mRollerLogObserver scrolls to adapter position
            // 0 after each added entry.
            stackFromEnd = true
            reverseLayout = true
        }
        mBinding.rvRollerLog.layoutManager = layoutManager
        mBinding.rvRollerLog.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        mBinding.rvRollerLog.isNestedScrollingEnabled = false
        mBinding.rvRollerLog.adapter = logAdapter
    }

    private fun initObserve() {
        // The device record supplies the alias, the battery level shown, and mDeviceId, which the
        // error checks and upload depend on.
        mConfigViewModel.mRollerDeviceObserver.observe(this) {
            it?.let {
                mBinding.tvDeviceAlias.text = it.deviceAlias
                mDeviceId = it.deviceId
                mBinding.batteryView.showBattery(it.batteryValue)
            }
        }
        // Observers added with observeForever stay registered regardless of lifecycle. The five
        // named ones are removed explicitly in onDestroy.
        mBlueViewModel.getBlueStateResult.observeForever(mBlueStateObserver)
        mNotifyViewModel.realTimeNotifyResult.observeForever(mRealTimeNotifyObserver)
        mRollerErrorViewModel.mCheckRollerErrorObserver.observe(this) { response ->
            when (response) {
                is ResultWrapper.Success -> {
                    // Success drives the red point from the boolean result; failures and errors
                    // only log and toast.
                    if (response.value) {
                        mBinding.vRedPoint.setVisible(true)
                    } else {
                        mBinding.vRedPoint.setVisible(false)
                    }
                }

                is ResultWrapper.Failure -> {
                    val code = response.errorCode
                    val msg = response.errorMsg
                    LogUtils.et(TAG, "failure: code=$code, msg=$msg")
                    showToast("$msg")
                }

                is ResultWrapper.Error -> {
                    val e = response.throwable
                    LogUtils.et(TAG, "error: ${e?.message}")
                    showToast("${e?.message}")
                }
                else -> {}
            }
        }
        mRollerErrorViewModel.mHandlerRollerErrorObserver.observe(this) { response ->
            when (response) {
                is ResultWrapper.Success -> {
                    val value = response.value
                    // Any successful error handling, whether from a cut or frayed line or from low
                    // power, turns the red point on.
                    mBinding.vRedPoint.setVisible(true)
                }

                is ResultWrapper.Failure -> {
                    val code = response.errorCode
                    val msg = response.errorMsg
                    LogUtils.et(TAG, "fail: code: " + code + "  ,  msg: " + msg)
                    showToast("$msg  $code")
                }

                is ResultWrapper.Error -> {
                    val exception = response.throwable
                    LogUtils.et(TAG, "error: msg: " + exception?.message)
                    showToast("error: msg: " + exception?.message)
                }
                else -> {}
            }
        }
        mNotifyViewModel.resultNotifyResult.observeForever(mResultNotifyObserver)
        mViewModel.getRollerDataResult.observeForever(mRollerDataObserver)
        mViewModel.getRollerLogResult.observeForever(mRollerLogObserver)
        mNotifyViewModel.batteryNotifyResult.observe(this) { notifyWrapper ->
            when (notifyWrapper) {
                is BlueNotifyWrapper.CharacteristicChanged -> {
                    val bleDevice = notifyWrapper.bleDevice
                    val data = notifyWrapper.data
                    // Battery packets from any other device are ignored.
                    if (mDeviceMac.equals(bleDevice?.mac)) {
                        showBattery(data)
                    }
                }
                else -> {}
            }
        }
        // Second half of the end-session chain, triggered by syncDeviceHistory. Each packet is
        // matched against hex markers: the count reply cancels the loading timeout, detail packets
        // are saved locally, and either completion marker starts the upload.
        mNotifyViewModel.historyNotifyResult.observe(this) { notifyWrapper ->
            when (notifyWrapper) {
                is BlueNotifyWrapper.CharacteristicChanged -> {
                    val bleDevice = notifyWrapper.bleDevice
                    val data = notifyWrapper.data
                    if (mBleDevice?.mac.equals(bleDevice?.mac)) {
                        val hexData = HexUtil.formatHexString(data)
                        // contains does a case-insensitive substring match on the hex text, so
                        // when a packet matches several markers, the first branch in this order
                        // wins.
                        if (hexData.contains("BEFE0302", true)) {
                            data?.let {
                                mLoadingDialog?.removeCountDown()
                                // Reads bytes at indexes 4 and 5, so the packet needs at least six
                                // bytes. The resulting count is only logged.
                                val ls = byteArrayOf(it[4], it[5])
                                val totalRodNum = ByteUtils.getResultByLen(ls)
                                LogUtils.et(syncTAG, "总抛竿次数: $totalRodNum --- Lura")
                                LogUtils.et("RollerHistoryViewModel", "总抛竿次数: $totalRodNum --- Lura")
                            }
                        } else if (hexData.contains("BEFE0F02", true)) {//保存本次详细记录
                            data?.let {
                                // Each detail packet is saved locally under the device mac before
                                // the completion marker triggers the upload.
                                mRollerHistoryViewModel.syncHistoryData2SQL(bleDevice!!.mac, it)
                            }
                        } else if (hexData.contains("BEFE020200", true)) {
                            // Both completion markers behave the same way: they cancel the loading
                            // timeout and start the upload.
                            mLoadingDialog?.removeCountDown()
                            LogUtils.et(syncTAG, "同步设备的记录成功(空数据) --- Lura")
                            syncLuraEnding2Server()
                        } else if (hexData.contains("BEFE0202ED", true)) {
                            mLoadingDialog?.removeCountDown()
                            LogUtils.et(syncTAG, "同步设备的记录成功 --- Lura")
                            syncLuraEnding2Server()
                        }
                    }
                }
                else -> {}
            }
        }
        mRollerHistoryViewModel.mSyncLuraEndingDataObserver.observe(this) { response ->
            when (response) {
                is ResultWrapper.Success -> {
                    // On success, the returned rank goes to LuraEndingActivity, the caller
                    // receives ROLLER_LURA_FINISH, and this screen finishes.
                    val lastRank = response.value
                    LogUtils.dt(syncTAG, "上传本次Lura数据成功: $lastRank --- Lura")
                    mLoadingDialog?.dismiss()
                    LuraEndingActivity.start(
                        this@LuraActivity,
                        lastRank, mFishSpotsEntity
                    )
                    setResult(ResultCode.ROLLER_LURA_FINISH)
                    finish()
                }

                is ResultWrapper.Failure -> {
                    val code = response.errorCode
                    val msg = response.errorMsg
                    LogUtils.et(TAG, "failure: code=$code, msg=$msg")
                    // Only RC_NOT_SYNC_DATA closes the screen on failure. Any other code is logged
                    // while the loading dialog stays up.
                    if (code == ApiResponse.RC_NOT_SYNC_DATA) {
                        LogUtils.dt(syncTAG, "上传本次Lura数据成功: (没有新数据) --- Lura")
                        showToast("$msg")
                        mLoadingDialog?.dismiss()
                        setResult(ResultCode.ROLLER_LURA_FINISH)
                        finish()
                    }
                }

                is ResultWrapper.Error -> {
                    // An error dismisses the dialog and finishes without setting
                    // ROLLER_LURA_FINISH.
                    val e = response.throwable
                    LogUtils.et(TAG, "error: ${e?.message}")
                    showToast("${e?.message}")
                    mLoadingDialog?.dismiss()
                    finish()
                }
                else -> {}
            }
        }
        mViewModel.getThisTossTimeResult.observeForever {
            // true starts the per-toss timer and false stops it.
            if (it) {
                mBinding.timerThisTime.start()
            } else {
                mBinding.timerThisTime.stop()
            }
        }
        mRollerHistoryViewModel.mTop30ResultObserver.observe(this) {
            // The top-30 payload is not read here; its arrival alone starts the device history
            // sync, which feeds historyNotifyResult.
            mRollerViewModel.syncDeviceHistory(mBleDevice, 0)
        }
        mVoiceViewModel.mAppVoiceConfigObserver.observe(this) {
            // A null config only toasts. Otherwise the config is stored in mViewModel, and its
            // playback flag sets isVoicePlay and the icon.
            if (it == null) {
                showToast("获取语音配置失败")
            } else {
                mViewModel.mAppVoiceConfig = it
                isVoicePlay = it.voicePlaybackFlag
                if (it.voicePlaybackFlag) {
                    mBinding.ivVoicePlay.setImageResource(R.mipmap.ic_voice_on)
                    showToast("语音播报已开启")
                } else {
                    mBinding.ivVoicePlay.setImageResource(R.mipmap.ic_voice_off)
                    showToast("语音播报已关闭")
                }
            }
        }
        mVoiceViewModel.mModifyRollerVoiceObserver.observe(this) { response ->
            when (response) {
                is ResultWrapper.Success -> {
                    response.value
                    // After a successful modify, updateRollerVoiceConfig is called on the voice
                    // view model.
                    mVoiceViewModel.updateRollerVoiceConfig()
                }

                is ResultWrapper.Failure -> {
                    val code = response.errorCode
                    val msg = response.errorMsg
                    LogUtils.et(TAG, "failure: code=$code, msg=$msg")
                    showToast("$msg")
                }

                is ResultWrapper.Error -> {
                    val e = response.throwable
                    LogUtils.et(TAG, "error: ${e?.message}")
                    showToast("${e?.message}")
                }
                else -> {}
            }
        }
    }

    private fun syncLuraEnding2Server() {
        // The history LiveData is cleared first, then the upload request is sent.
        mNotifyViewModel.historyNotifyResult.clear()
        LogUtils.et(
            syncTAG, "渔轮的Lura记录," +
                    "同步到本地完成," +
                    "开始上传到服务器 lastSyncTime: $mLastSyncTime --- Lura"
        )
        // Session duration comes from the main timer started in initUI.
        val time = mBinding.timerTextView.getTime()
        mRollerHistoryViewModel.syncLuraEnding2Server(
            mDeviceId, time, mLuraLogRecordList,
            mLastSyncTime, mFishSpotsEntity
        )

    }

    private fun showBattery(data: ByteArray?) {
        data?.let {
            // Only the first byte carries the level. A packet whose first byte yields 80, for
            // example, shows 80, stores RollerBatteryEntity(mac, 80) and runs the low-power check
            // with 80.
            val ls = byteArrayOf(it[0])
            val batteryLevel = ByteUtils.getResultByLen(ls)
            mBinding.batteryView.showBattery(batteryLevel)
            LogUtils.dt(TAG, "电量值保存到数据库")
            // mDeviceMac is asserted non-null. The caller only reaches this after comparing it
            // with the notifying device's mac.
            val entity = RollerBatteryEntity(mDeviceMac!!, batteryLevel)
            mConfigViewModel.updateBatteryEntity(entity)
            // 判断电量是否经低
            mRollerErrorViewModel.lowPowerHandler(batteryLevel, mDeviceId)
        }
    }

    /**
     *  外线转内线后的一次清0
     */
    private var isClearRealTimeData = true

    private fun clearRealTimeData() {
        // The body sets the flag false, so it runs at most once per call. Sequence: outbound
        // packet arms it; inbound with turns 10 clears the chart; inbound with turns 20 does
        // nothing; inbound with turns 40 appends a point.
        while (isClearRealTimeData) {
            mBinding.tvTossDistance.text = "0.0"
            inLineSpeedList.clear()//清空折线数据
            mBinding.chartInLineSpeed.aa_onlyRefreshTheChartDataWithChartOptionsSeriesArray(
                arrayOf(AASeriesElement().data(arrayOf()))
            )
            isClearRealTimeData = false
        }
    }

    private fun initEvent() {
        // 结束钓鱼
        mBinding.actionBack.singleClick {
            onBackPressed()
        }
        mBinding.btnEndFish.singleClick {
            onBackPressed()
        }
        mBinding.actionException.singleClick {
            RollerErrorActivity.start(this, mDeviceId)
        }
        mBinding.ivSetting.singleClick {
            startActivity(Intent(this@LuraActivity,FishSettingActivity::class.java))
        }
        // 展开/折叠记录面板
        mBinding.slideBar.singleClick {
            // Any state other than collapsed, including dragging or settling, is sent to
            // collapsed.
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
        // 锁屏
        mBinding.ivLockScreen.singleClick {
            // While this overlay is visible, onBackPressed does nothing; only a completed slide on
            // sliderView hides it.
            mBinding.rlLockScreen.setVisible(true)
        }
        // 语音播放
        mBinding.ivVoicePlay.singleClick {
            // Sends the opposite of isVoicePlay, e.g. true sends false. isVoicePlay only changes
            // when mAppVoiceConfigObserver receives a new config, so taps before that send the
            // same value again.
            voiceParams["voicePlaybackFlag"] = !isVoicePlay
            mVoiceViewModel.modifyRollerVoiceConfig(voiceParams)
        }
        // 解锁
        mBinding.sliderView.setOnSlideCompleteListener(object :
            SlideView.OnSlideCompleteListener {
            override fun onSlideComplete(slideView: SlideView?) {
                slideView?.run {
                    showToast("已解锁")
                    mBinding.rlLockScreen.setVisible(false)
                }
            }
        })
    }

    private fun showConnectSuccess() {
        mBinding.tvBlueState.setTextColor(
            ContextCompat.getColor(this, R.color.color_00c2b7)
        )
        mBinding.tvBlueState.background =
            ResourceUtils.getDrawable(R.drawable.shape_border_c2b7_r2)
        mBinding.tvBlueState.text = StringUtils.getString(R.string.device_connected)
    }

    private fun showConnectFail(tips: String) {
        mBinding.tvBlueState.setTextColor(
            ContextCompat.getColor(this, R.color.color_9b9b9b)
        )
        mBinding.tvBlueState.background =
            ResourceUtils.getDrawable(R.drawable.shape_border_9b9b_r2)
        mBinding.tvBlueState.text = tips
    }

    /**
     * Each wrapper type is tested in its own if, and each type updates the status label in its own
     * way.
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
            val scanResultList = it.scanResultList
            if (bleDevice == null) {
                showConnectFail(StringUtils.getString(R.string.device_disConnect))
                showToast("设备已断开")
            }
        }
        if (it is BlueStateWrapper.ConnectFail) {
            val bleDevice = it.bleDevice
            val exception = it.exception
            showConnectFail(StringUtils.getString(R.string.device_disConnect))
            LogUtils.et(TAG, "设备连接失败,重新扫描并连接 ${bleDevice?.mac}")
            bleDevice?.let {
                // Marking the mac as not subscribed makes the next ConnectSuccess register all
                // notifications again.
                mNotifyViewModel.mDeviceNotifyMap[it.mac] = false
            }
            bleDevice?.mac?.let {
                mBlueViewModel.setReScanAndConnect(it)
            }
        }
        if (it is BlueStateWrapper.ConnectSuccess) {
            val bleDevice = it.bleDevice
            val gatt = it.gatt
            val status = it.status
            // mBleDevice is looked up by mDeviceMac, not taken from the event, so the history
            // filter follows this screen's reel.
            mBleDevice = mBlueViewModel.obtainBleDevice(mDeviceMac!!)
            showConnectSuccess()
            // Notifications are registered only when the map does not hold true for this mac,
            // which avoids subscribing twice.
            if (mNotifyViewModel.mDeviceNotifyMap[bleDevice?.mac] == true) {
                LogUtils.et(TAG, "连接成功,已订阅Roller所有通知")
            } else {
                LogUtils.et(TAG, "连接成功,开始订阅设备所有通知")
                mNotifyViewModel.registerAllNotify(TAG, bleDevice)
            }
        }
        if (it is BlueStateWrapper.DisConnected) {
            val isActiveDisConnected = it.isActiveDisConnected
            val device = it.device
            val gatt = it.gatt
            val status = it.status
            LogUtils.et(TAG, "设备断开,重新扫描并连接 ${device?.mac}")
            device?.let {
                mNotifyViewModel.mDeviceNotifyMap[it.mac] = false
            }
            device?.mac?.let {
                mBlueViewModel.setReScanAndConnect(it)
            }
            // A reconnect is requested for any disconnected device, but the status label and toast
            // change only for this screen's reel.
            if (device?.mac == mDeviceMac) {
                showConnectFail(StringUtils.getString(R.string.device_disConnect))
                showToast("设备已断开")
            }
        }
    }
    private val mRealTimeNotifyObserver = Observer<BlueNotifyWrapper> {
        if (it is BlueNotifyWrapper.CharacteristicChanged) {
            val bleDevice = it.bleDevice
            val data = it.data
            if (mDeviceMac.equals(bleDevice?.mac)) {
                val hexData = HexUtil.formatHexString(data)
                // Only realtime packets carrying this marker are parsed; other realtime packets
                // are ignored.
                if (hexData.contains("BEFE1001", true)) {
                    data?.let {
                        // Each packet resets the idle countdown: pending runs are removed, mCount
                        // is set to 1, and a fresh run is posted.
                        mCount = 1
                        removeRunnable()
                        mHandler.post(countDown)
                        // The raw bytes are handed on; the parsed entity comes back through
                        // mRollerDataObserver.
                        mViewModel.obtainRollerData(mDeviceMac!!, mDeviceId, it)
                    }
                }
            }
        }
    }
    private val mRollerDataObserver = Observer<FishRollerEntity> { rollerEntity ->
        mBinding.tvTossDistance.text = rollerEntity.outDistance.toString()
        mBinding.tvTotalDistance.text = rollerEntity.totalDistance.toString()
        mBinding.tvDoubleDistance.text = rollerEntity.doubleDistance.toString()
        mBinding.tvRealSpeed.text = rollerEntity.currentSpeed.toString()
        mBinding.tvMaxSpeed.text = rollerEntity.outLineMaxSpeed.toString()
        // wireFlag 0 means outbound (line going out); any other value means inbound.
        if (rollerEntity.wireFlag == 0) {
            isClearRealTimeData = true
            // 外线
            mBinding.ivRealSpeed.setImageResource(R.mipmap.ic_outline_flag)
        } else {
            // 内线
            mBinding.ivRealSpeed.setImageResource(R.mipmap.ic_inline_flag)
            // Points are plotted only from 40 turns on. Below that, clearRealTimeData resets the
            // chart once per inbound phase.
            if (rollerEntity.turns >= 40) {
                inLineSpeedList.add(rollerEntity.currentSpeed)
                mBinding.chartInLineSpeed.aa_onlyRefreshTheChartDataWithChartOptionsSeriesArray(
                    arrayOf(
                        AASeriesElement().name("收线速度").lineWidth(3f).data(inLineSpeedList.toTypedArray())
                    )
                )
            } else {
                clearRealTimeData()
            }
        }
    }

    /**
     * Grows by one speed per plotted inbound packet until clearRealTimeData empties it; the whole
     * list is resent to the chart on each refresh.
     */
    private val inLineSpeedList: ArrayList<Double> = arrayListOf()

    private fun removeRunnable() {
        mHandler.removeCallbacks(countDown)
    }

    private val mHandler = Handler(Looper.getMainLooper())

    private var mCount = 1

    /**
     * Trace with mCount 1: the first run posts itself 1000 ms later and drops mCount to 0. The
     * next run sets the speed text to 0.0. So about one second without a realtime packet shows
     * zero speed.
     */
    private val countDown = object : Runnable {
        override fun run() {
            if (mCount > 0) {
                // 每隔1000ms执行
                mHandler.postDelayed(this, 1000)
                --mCount
            } else {
                // 倒计时结束
                mBinding.tvRealSpeed.text = "0.0"
                removeRunnable()
            }
        }
    }

    private val mResultNotifyObserver = Observer<BlueNotifyWrapper> {
        if (it is BlueNotifyWrapper.CharacteristicChanged) {
            val bleDevice = it.bleDevice
            val data = it.data
            if (mDeviceMac.equals(bleDevice?.mac)) {
                val hexData = HexUtil.formatHexString(data)
                // The data, mDeviceId and the previous toss time from LuraViewModel go to the
                // error view model, whose handler result turns on the red point.
                if (hexData.contains("BEFE0709", true)) {//断杆/烂线
                    data?.let {
                        mRollerErrorViewModel.cutOrFryLineHandler(
                            it,
                            mDeviceId,
                            mViewModel.getPreTossTime()
                        )
                    }
                } else if (hexData.contains("BEFE0208ED", true)) {
                    showToast("清除当前数据成功")
                }
            }
        }
    }
    private val mRollerLogObserver = Observer<RollerLogEntity> {
        mLuraLogRecordList.add(it)
        showEmptyView(false)
        mBinding.tvTossNum.text = it.rodNum.toString()
        // Formatted to two decimals, e.g. 3.5 becomes "3.50". Distance and rod number show the
        // newest entry's values.
        mBinding.tvThrowDistance.text = String.format("%.2f", it.outDistanceTotal)
        mBinding.tvTossDistanceLog.text = "${it.outDistance}"
        mBinding.tvRodNum.text = "${it.rodNum}"
        // The entry is also kept in mLuraLogRecordList for the upload.
        logAdapter.addData(it)
        //置顶
        mBinding.rvRollerLog.layoutManager?.scrollToPosition(0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the pending countdown and detaches every observeForever observer listed here.
        // Otherwise they would keep receiving shared LiveData updates after the activity is gone.
        removeRunnable()
        mBlueViewModel.getBlueStateResult.removeObserver(mBlueStateObserver)
        mNotifyViewModel.realTimeNotifyResult.removeObserver(mRealTimeNotifyObserver)
        mViewModel.getRollerDataResult.removeObserver(mRollerDataObserver)
        mViewModel.getRollerLogResult.removeObserver(mRollerLogObserver)
        mNotifyViewModel.resultNotifyResult.removeObserver(mResultNotifyObserver)
    }

    private fun showEmptyView(showEmptyView: Boolean) {
        // The list and the empty view are always shown opposite to each other.
        mBinding.rvRollerLog.visibility = if (showEmptyView) View.GONE else View.VISIBLE
        mBinding.emptyView.setContent("暂无记录")
        mBinding.emptyView.visibility = if (showEmptyView) View.VISIBLE else View.GONE
    }

    private val mVoiceViewModel: VoiceSettingViewModel by viewModels()
    /**
     * Holds only the voicePlaybackFlag key, which the voice toggle rewrites before each modify
     * request.
     */
    private val voiceParams = mutableMapOf<String, Boolean>()
    private var isVoicePlay = true

    companion object {
        const val KEY_DEVICE_MAC = "mDeviceMac"
        const val KEY_LAST_SYNC_TIME = "mLastSyncTime"
        fun buildIntent(
            context: Context,
            deviceMac: String,
            lastSyncTime: Long
        ): Intent {
            val intent = Intent(context, LuraActivity::class.java)
            intent.putExtra(KEY_DEVICE_MAC, deviceMac)
            intent.putExtra(KEY_LAST_SYNC_TIME, lastSyncTime)
            return intent
        }
    }

    override fun onBackPressed() {
        // While the lock overlay is visible, back does nothing. Otherwise a confirm starts the
        // end-session chain: a loading dialog with a 10-second timeout that finishes the activity,
        // then the top-30 query.
        if (mBinding.rlLockScreen.visibility != View.VISIBLE) {//锁屏的时候,屏蔽后退事件
            val dialog = ConfirmDialog.newInstance()
                .setTitle("结束钓鱼")
                .setMessage("确定要结束钓鱼吗??")
                .setOnConfirmClickListener(object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: BaseDialog) {
                        LogUtils.et(syncTAG, "开始将本次Lura记录,保存到本地 --- Lura")
                        mLoadingDialog = LoadingDialog.newInstance().apply {
                            setTips("数据同步中...")
                            show(supportFragmentManager)
                            countDown("同步数据失败", 10)
                            setOnCountDownListener {
                                finish()
                            }
                        }
                        // First step of the chain: its result fires mTop30ResultObserver, which
                        // starts the device history sync.
                        mRollerHistoryViewModel.queryTop30TossDetail(mDeviceId)
                        dialog.dismiss()
                    }
                })
            dialog.show(supportFragmentManager)
        }
    }
}
