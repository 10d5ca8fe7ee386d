/*
 * Runs the screen that takes a connected fish roller through online mode and saves the measured
 * wire capacity. Once route extras supply the device mac, a Bluetooth connect event triggers
 * startOnline, realtime notify frames keep the length text updated, and confirming the exit dialog
 * calls finishOnline. The notify frame logged as entering the mode stores a local not-online
 * record; the frame logged as leaving it stores the displayed length as online and reports the
 * flag to the server, whose success result closes the screen or returns to the detail screen.
 * Observers registered forever on the shared view models are removed in onDestroy.
 */
package com.mivito.biz_fish_roller.setting.params

import com.alibaba.android.arouter.facade.annotation.Route
import com.mivito.common.route.RoutePath
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import androidx.viewbinding.ViewBinding
import com.clj.fastble.data.BleDevice
import com.clj.fastble.utils.HexUtil
import com.mivito.biz_fish_roller.R
import com.mivito.biz_fish_roller.ble.RollerConfigViewModel
import com.mivito.biz_fish_roller.ble.RollerOperateViewModel
import com.mivito.biz_fish_roller.databinding.ActivityRollerOnlineBinding
import com.mivito.biz_fish_roller.main.RollerDetailActivity
import com.mivito.biz_fish_roller.model.RollerOnlineFlagReq
import com.mivito.common.biz_fish_roller.ble.RollerNotifyViewModel
import com.mivito.common.biz_fish_roller.model.RollerOnlineEntity
import com.mivito.common.blue.BlueViewModel
import com.mivito.common.blue.wrapper.BlueNotifyWrapper
import com.mivito.common.blue.wrapper.BlueStateWrapper
import com.mivito.common.route.RouteUtils
import com.mivito.common.ui.dialog.ConfirmDialog
import com.mivito.common.ui.dialog.LoadingDialog
import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.DialogInterface
import com.mivito.lib_base.ext.mViewModelStore
import com.mivito.lib_base.ext.setVisible
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_base.utils.ByteUtils
import com.mivito.lib_network.ResultWrapper
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.util.HashMap

@Route(path = RoutePath.FISH_ROLLER_ONLINE)
@AndroidEntryPoint
class RollerOnLineActivity : Hilt_RollerOnLineActivity() {

    /**
     * Filled from the "mIsOnlineTip" extra; when true, a successful server save just closes this
     * screen instead of opening the detail screen.
     */
    @JvmField
    var mIsOnlineTip = false

    /**
     * Filled from the "mDeviceMac" extra and dereferenced with !! in initData and on connect, so
     * the route must always supply it.
     */
    @JvmField
    var mDeviceMac: String? = null

    /**
     * Null until a ConnectSuccess event arrives; updateOnlineState dereferences it, so saving only
     * works after a connection.
     */
    private var mBleDevice: BleDevice? = null

    /**
     * Set from the device loaded in initData and required non-null when the online flag is sent to
     * the server.
     */
    private var mDeviceId: String? = null

    /**
     * The first access inflates the layout and calls setContentView, so whichever code touches
     * mBinding first installs the content view.
     */
    private val mBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRollerOnlineBinding.inflate(layoutInflater).apply {
            setContentView(root)
            // data binding layouts follow the activity's lifecycle
            val binding: ViewBinding = this
            if (binding is ViewDataBinding) {
                binding.lifecycleOwner = this@RollerOnLineActivity
            }
        }
    }

    private val mRollerViewModel by viewModels<RollerOperateViewModel>()

    // shared across the application
    private val mBlueViewModel by ViewModelLazy(
        BlueViewModel::class,
        { mViewModelStore },
        { defaultViewModelProviderFactory }
    )

    private val mConfigViewModel by viewModels<RollerConfigViewModel>()

    // shared across the application
    private val mNotifyViewModel by ViewModelLazy(
        RollerNotifyViewModel::class,
        { mViewModelStore },
        { defaultViewModelProviderFactory }
    )

    private lateinit var mLoadingDialog: LoadingDialog

    /**
     * Null until the roller device loads; afterwards it holds that device's wireCapacityMax.
     */
    private var mWireCapacityMax: Int? = null


    /**
     * Registered with observeForever, so it keeps firing until onDestroy removes it. On
     * ConnectSuccess it resolves the BleDevice for mDeviceMac, shows the loading dialog and starts
     * online mode; the loading dialog stays up until the entry-success frame arrives.
     */
    private val mBlueStateObserver = Observer<BlueStateWrapper> { state ->
        if (state is BlueStateWrapper.ConnectSuccess) {
            val device = state.bleDevice
            val gatt = state.gatt
            val type = state.status

            mBleDevice = mBlueViewModel.obtainBleDevice(mDeviceMac!!)
            mLoadingDialog.setTips("初始化设备中...")
            mLoadingDialog.show(supportFragmentManager)
            mRollerViewModel.startOnline(mBleDevice)
        }

        if (state is BlueStateWrapper.DisConnected) {
            val isActiveDisConnected = state.isActiveDisConnected
            val device = state.device
            val gatt = state.gatt
            val status = state.status
        }
    }

    /**
     * Always two decimals, for example 5f becomes "5.00" and 12.345f rounds to two places.
     */
    private val df = DecimalFormat("0.00")
    private val mRealTimeNotifyObserver = Observer<BlueNotifyWrapper> { response ->
        if (response is BlueNotifyWrapper.CharacteristicChanged) {
            val device = response.bleDevice
            val data = response.data
            // Frames from other devices are ignored; while mBleDevice is still null, any frame
            // whose device has a mac is dropped.
            if (mBleDevice?.mac.equals(
                    device?.mac,
                    ignoreCase = false
                )) {
                val resultStr = HexUtil.formatHexString(data)
                // The hex text is searched anywhere and case-insensitively, so the marker need not
                // start the frame.
                if (resultStr.contains("BEFE0304", true)) {
                    data?.run {
                        // Bytes at indexes 4 and 5 carry the capacity value in hundredths.
                        val r = byteArrayOf(data[4], data[5])
                        // For example, a combined value of 1234 becomes 12.34f, and the text view
                        // shows "12.34".
                        val wireCapacity = ByteUtils.getResultByLen(r) / 100f
                        val wireCapacityText = df.format(wireCapacity)
                        mBinding.tvOnlineLength.text = wireCapacityText
                        if (mWireCapacityMax?.let { wireCapacity >= it } == true) {
                        }
                    }
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RouteUtils.inject(this)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        initData()
        // The loading dialog must exist before initObserver runs, because the connect observer
        // shows it.
        initLoadDialog()
        initObserver()
        initVideoPlayer()
        initEvent()
    }

    private fun initData() {
        // The loaded device feeds both mRollerDeviceObserver handlers in initObserver, supplying
        // mDeviceId and mWireCapacityMax.
        mConfigViewModel.obtainRollerDevice(mDeviceMac!!)
    }

    private fun initLoadDialog() {
        mLoadingDialog = LoadingDialog.newInstance()
    }

    private fun initObserver() {
        mBlueViewModel.getBlueStateResult.observeForever(mBlueStateObserver)

        mConfigViewModel.mRollerDeviceObserver.observe(this) { device ->
            mDeviceId = device?.deviceId
        }

        // 蓝牙操作响应
        mNotifyViewModel.resultNotifyResult.observe(this) { response ->
            if (response is BlueNotifyWrapper.CharacteristicChanged) {
                val device = response.bleDevice
                val data = response.data
                if (mBleDevice?.mac.equals(
                        device?.mac,
                        ignoreCase = false
                    )) {
                    val resultStr = HexUtil.formatHexString(data)
                    if (resultStr.contains("BEFE0204ED", true)) {
                        // 进入上线模式成功
                        LogUtils.dt(TAG, "进入上线模式成功")
                        mLoadingDialog.dismiss()

                        // 保存状态为未上线，线容量为0
                        updateOnlineState("0", false)
                    } else if (resultStr.contains("BEFE0205ED", true)) {
                        // 退出上线模式成功，线容量保存到数据库
                        LogUtils.dt(TAG, "退出上线模式成功,线容量保存到数据库 wireCapacity: " + mBinding.tvOnlineLength.text + " ")
                        // Saves whatever the length view currently shows, which is the last
                        // realtime value formatted by df.
                        updateOnlineState(mBinding.tvOnlineLength.text.toString(), true)
                    }
                }
            }
        }

        // 蓝牙操作实时数据监听
        mNotifyViewModel.realTimeNotifyResult.observeForever(mRealTimeNotifyObserver)

        mConfigViewModel.mRollerDeviceObserver.observe(this) { device ->
            mWireCapacityMax = device?.wireCapacityMax
        }

        // Reacts only to the server update sent after leaving online mode; Failure and Error show
        // a toast and leave the screen open.
        mConfigViewModel.mModifyRollerOnlineFlagObserver.observe(this) { state ->
            if (state is ResultWrapper.Success) {
                val data = state.value
                if (mIsOnlineTip) {
                    finish()
                } else {
                    showToast("保存成功")
                    toFishRoller()
                }
            }
            if (state is ResultWrapper.Failure) {
                val errorCode = state.errorCode
                val errorMsg = state.errorMsg
                LogUtils.et(TAG, "failure: code=$errorCode, msg=$errorMsg")
                showToast(errorMsg.toString())
            }
            if (state is ResultWrapper.Error) {
                val throwable = state.throwable
                LogUtils.et(TAG, "error: ${throwable?.message}")
                showToast(throwable?.message.toString())
            }
        }

    }

    private fun initVideoPlayer() {
        // Assigned here before use because the field is lateinit.
        gsyVideoOptionBuilder = GSYVideoOptionBuilder()
        mBinding.gsyItemPlayer.titleTextView.setVisible(false)
        mBinding.gsyItemPlayer.backButton.setVisible(false)

        mBinding.gsyItemPlayer.fullscreenButton.setOnClickListener {
            resolveFullBtn(mBinding.gsyItemPlayer)
        }

        mBinding.gsyItemPlayer.loadCoverImageBy(R.drawable.video_cover_default, R.drawable.video_cover_default)
        val map = HashMap<String, String>()
        map["ee"] = "33"
        // Disables touch control on the inline player and turns off caching; in full screen it
        // rotates automatically and locks landscape. The callback handles muting.
        gsyVideoOptionBuilder.setIsTouchWiget(false)
            .setUrl("http://static.tripbe.com/videofiles/20121214/9533522808.f4v.mp4")
            // 这里可以随意对title赋值
            .setVideoTitle("")
            .setCacheWithPlay(false)
            .setRotateViewAuto(true)
            .setLockLand(true)
            .setMapHeadData(map)
            .setShowFullAnimation(true)
            .setNeedLockFull(true)
            .setVideoAllCallBack(callback)
            .build(mBinding.gsyItemPlayer)
    }

    private fun initEvent() {
        mBinding.titleBar.setLeftImageViewListener {
            onBackPressed()
        }

        // singleClick guards the button, and it opens the same confirmation as the back button
        // rather than ending online mode directly.
        mBinding.btnSave.singleClick {
            showTipDialog()
        }
    }

    private fun showTipDialog() {
        val dialog = ConfirmDialog.newInstance()
            .setTitle("提示")
            .setMessage("确定结束上线?")
            .setOnConfirmClickListener(object : DialogInterface.OnClickListener {
                override fun onClick(dialog: BaseDialog) {
                    // The result of this call comes back as a notify frame; the code only saves
                    // and leaves after the exit-success frame arrives.
                    mRollerViewModel.finishOnline(mBleDevice)
                    dialog.dismiss()
                }
            })
        dialog.show(supportFragmentManager)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        val bar = ImmersionBar.with(this, false)
        bar.titleBar(mBinding.titleBar)
        bar.statusBarDarkFont(true)
        bar.init()
    }

    /**
     *  保存辗丝在线状态
     *  @param isOnline true 已上线 false 未上线
     */
    private fun updateOnlineState(wireCapacity: String, isOnline: Boolean) {
        // Requires an earlier connection, because mBleDevice is set only in the connect observer.
        val onlineEntity = RollerOnlineEntity(mBleDevice!!.mac, wireCapacity, isOnline)
        mConfigViewModel.updateOnlineEntity(onlineEntity)
        // 上线完成通知服务器
        if (isOnline) {
            // Only the online case reaches the server, and its result is handled by the
            // mModifyRollerOnlineFlagObserver handler.
            mConfigViewModel.modifyRollerOnlineFlag(RollerOnlineFlagReq(mDeviceId!!, isOnline))
        }
    }

    private fun toFishRoller() {
        val intent = Intent(this@RollerOnLineActivity, RollerDetailActivity::class.java)
        // CLEAR_TOP brings back an existing detail screen and drops the screens above it, instead
        // of stacking a new one; SINGLE_TOP keeps that screen (and its device extra) rather than
        // recreating it from this intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        // Closes this screen after starting the detail screen, so back navigation does not return
        // here.
        finish()
    }

    /**
     * Back first leaves full-screen video if it is active; otherwise it asks for confirmation, so
     * it never leaves the screen directly.
     */
    override fun onBackPressed() {
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        showTipDialog()
    }

    override fun onPause() {
        super.onPause()
        // Pauses the shared video player while this screen is hidden; onResume resumes it.
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the video player before the observers are detached.
        GSYVideoManager.releaseAllVideos()
        // Observers added with observeForever are not tied to this lifecycle, so without these
        // removals the shared view models would keep calling into a destroyed activity.
        mBlueViewModel.getBlueStateResult.removeObserver(mBlueStateObserver)
        // 蓝牙实时数据通知去掉某个监听
        mNotifyViewModel.realTimeNotifyResult.removeObserver(mRealTimeNotifyObserver)
    }


    /**
     * 全屏幕按键处理
     */
    private fun resolveFullBtn(standardGSYVideoPlayer: StandardGSYVideoPlayer) {
        // Calls the player's own full-screen switch with both boolean options set to true.
        standardGSYVideoPlayer.startWindowFullscreen(this, true, true)
    }

    /**
     * Keeps the inline video muted and plays sound only in full screen.
     */
    private val callback: GSYSampleCallBack = object : GSYSampleCallBack() {
        override fun onPrepared(url: String?, vararg objects: Any?) {
            super.onPrepared(url, *objects)
            // The mute is set only when playback is prepared outside full screen.
            if (!mBinding.gsyItemPlayer.isIfCurrentIsFullscreen) {
                //静音
                GSYVideoManager.instance().isNeedMute = true
            }
        }

        override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
            super.onQuitFullscreen(url, *objects)
            GSYVideoManager.instance().isNeedMute = true
        }

        override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
            super.onEnterFullscreen(url, *objects)
            GSYVideoManager.instance().isNeedMute = false
            //objects[0]为视频的title
            mBinding.gsyItemPlayer.currentPlayer.titleTextView.text = objects[0] as String
        }
    }


    /**
     * Assigned in initVideoPlayer, which must run before any use.
     */
    private lateinit var gsyVideoOptionBuilder: GSYVideoOptionBuilder
}
