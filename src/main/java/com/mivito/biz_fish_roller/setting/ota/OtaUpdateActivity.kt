/*
 * Shows a fishing roller's firmware status and runs an over-the-air firmware update for it. The
 * device mac from the launching intent drives a chain of steps: load the stored device record,
 * check the server for a newer firmware, download the zip on request, and hand it to DfuUtils once
 * the device is connected. Bluetooth connection and notification observers keep notifications
 * subscribed and sync the device time after reconnecting. A time-sync reply can then switch the
 * screen to the newer version. The DFU listener only receives progress between onResume and
 * onPause, and isUpdating blocks leaving the screen while an update runs.
 */
package com.mivito.biz_fish_roller.setting.ota

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView

import androidx.activity.viewModels

import coil.Coil
import coil.request.ImageRequest

import com.clj.fastble.utils.HexUtil
import com.mivito.biz_fish_roller.R
import com.mivito.biz_fish_roller.ble.RollerConfigViewModel
import com.mivito.biz_fish_roller.ble.RollerOperateViewModel
import com.mivito.biz_fish_roller.databinding.ActivityOtaUpdateBinding
import com.mivito.biz_fish_roller.dfu.DfuUtils
import com.mivito.biz_fish_roller.dfu.SimpleDfuProgressListener
import com.mivito.biz_fish_roller.model.FWVersionModel
import com.mivito.common.biz_fish_roller.ble.RollerNotifyViewModel
import com.mivito.common.biz_fish_roller.model.RollerFWVersionEntity
import com.mivito.common.blue.BlueViewModel
import com.mivito.common.blue.wrapper.BlueNotifyWrapper
import com.mivito.common.blue.wrapper.BlueStateWrapper
import com.mivito.common.ui.dialog.ConfirmDialog
import com.mivito.common.ui.dialog.LoadingDialog
import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.DialogInterface
import com.mivito.lib_base.ext.applicationViewModels
import com.mivito.lib_base.ext.binding
import com.mivito.lib_base.ext.setVisible
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_base.utils.PathUtils
import com.mivito.lib_network.ResultWrapper
import com.mivito.lib_network.download.DownloadStateWrapper
import com.gyf.immersionbar.ImmersionBar

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

@AndroidEntryPoint
class OtaUpdateActivity : Hilt_OtaUpdateActivity() {

    companion object {
        const val KEY_DEVICE_MAC = "key_deviceMac"
        const val KEY_DEVICE_NAME = "key_deviceName"

        /**
         * Both extras may be null here, but initData unwraps the mac with !!, so callers must pass
         * a mac for the screen to open.
         */
        fun start(context: Context, deviceName: String?, deviceMac: String?) {
            Intent(context, OtaUpdateActivity::class.java).apply {
                putExtra(KEY_DEVICE_NAME, deviceName)
                putExtra(KEY_DEVICE_MAC, deviceMac)
                context.startActivity(this)
            }
        }
    }

    private val mBinding by binding<ActivityOtaUpdateBinding>(true)

    //设备mac
    private var mDeviceMac: String? = null
    private var mDeviceName: String? = null
    private var mDownLoadUrl: String? = null

    private val mOtaViewModel: OtaUpdateViewModel by viewModels()
    private val mBlueViewModel: BlueViewModel by applicationViewModels()
    private val mNotifyViewModel: RollerNotifyViewModel by applicationViewModels()

    private val mConfigViewModel: RollerConfigViewModel by viewModels()
    private val mRollerViewModel: RollerOperateViewModel by viewModels()
    private var mVersionCodeLocal: String? = null
    private var mVersionCodeNet: String? = null

    /**
     * The path ends with a separator so that appending downloadFileName gives the full zip path.
     * The download request and the success check build the same string, so both must keep using
     * these two fields.
     */
    private val downloadPath: String = PathUtils.externalDownloadsPath + File.separator
    private val downloadFileName = "OTA_PKG.zip"
    private var mLoadingDialog: LoadingDialog? = null
    /**
     * Set true only by startUpdateUI and cleared by the DFU complete, abort and error callbacks.
     * While it is true, onBackPressed refuses to close the screen.
     */
    private var isUpdating = false

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this, false).apply {
            //标题栏适配状态栏
            titleBar(mBinding.titleBar)
            //状态栏深色字体
            statusBarDarkFont(true)
            init()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initData()
        initObserve()
        initEvent()
    }

    private fun initData() {
        mDeviceMac = intent.getStringExtra(KEY_DEVICE_MAC)
        mDeviceName = intent.getStringExtra(KEY_DEVICE_NAME)

        // Starts the chain. The stored device record arrives later through mRollerDeviceObserver,
        // which then triggers the firmware check.
        mConfigViewModel.obtainRollerDevice(mDeviceMac!!)
    }

    private fun initObserve() {
        //连接回调
        mBlueViewModel.getBlueStateResult.observe(this) {
            when (it) { //设备连接成功,开始订阅通知
                is BlueStateWrapper.ConnectSuccess -> {
                    // A mac that was never recorded gives null, which is not true, so a first
                    // connection always subscribes.
                    if (mNotifyViewModel.mDeviceNotifyMap[it.bleDevice?.mac] == true) {
                        LogUtils.et(TAG, "连接成功,已订阅Roller所有通知")
                    } else {
                        LogUtils.et(TAG, "连接成功,开始订阅设备所有通知")
                        mNotifyViewModel.registerAllNotify(TAG, it.bleDevice)
                    }
                }
                is BlueStateWrapper.ScanFinish -> {

                }
                is BlueStateWrapper.DisConnected -> {
                    // Clearing the flag on disconnect makes the next ConnectSuccess subscribe to
                    // notifications again.
                    it.device?.run {
                        mNotifyViewModel.mDeviceNotifyMap[mac] = false
                    }
                }
                else -> {}
            }
        }

        //电量通知回调
        mNotifyViewModel.batteryNotifyResult.observe(this) {
            // Only NotifySuccess on the battery channel triggers the time sync. Other battery
            // events are ignored.
            if (it is BlueNotifyWrapper.NotifySuccess) {
                //执行 同步设备时间指令
                mRollerViewModel.syncDeviceTime(mBlueViewModel.obtainBleDevice(mDeviceMac!!))
            }
        }

        //操作结果通知
        mNotifyViewModel.resultNotifyResult.observe(this) {
            when (it) {
                is BlueNotifyWrapper.CharacteristicChanged -> {
                    val bleDevice = it.bleDevice
                    val data = it.data
                    if (mDeviceMac == bleDevice?.mac) {
                        val string = HexUtil.formatHexString(data)
                        // The reply is matched as a case-insensitive substring of the hex string,
                        // so extra bytes around the marker still count as a match.
                        if (string.contains("BEFE0203ED", true)) {
                            LogUtils.it(TAG, "同步设备时间成功")
                            // Shows the server version only when one was recorded by needUpdateUI.
                            // After a finished DFU and reconnect, this is how the screen moves to
                            // the new version.
                            mVersionCodeNet?.let { lastVersionUI(it) }
                        }
                    }
                }
                else -> {}
            }
        }

        //配置查询回调
        mConfigViewModel.mRollerDeviceObserver.observe(this) { device ->
            device?.run {
                val imageView: ImageView = mBinding.ivDevice
                Coil.imageLoader(imageView.context).enqueue(
                        ImageRequest.Builder(imageView.context)
                                .error(R.drawable.ic_fish_roller_default)
                                .placeholder(R.drawable.ic_fish_roller_default)
                                .data(imgUrl)
                                .target(imageView)
                                .build()
                )

                mVersionCodeLocal = fwVersion
                // The firmware check compares this stored fwVersion with the server, so the record
                // must carry a non-null version.
                mOtaViewModel.checkFirmwareVersion(deviceModelId, mVersionCodeLocal!!)
            }
        }

        //固件版本检测
        mOtaViewModel.mFirmVersionObserver.observe(this) {
            when (it) {
                is ResultWrapper.Success -> {
                    it.value.run {
                        //判断本地和网络最新 versionCode
                        if (this.isNew) {  //已经是最新版本
                            LogUtils.dt(TAG, "已经是最新版本")

                            //UI 显示已经是最新版本
                            lastVersionUI(mVersionCodeLocal!!)

                        } else { //需要更新
                            // The not-new branch stores the download url and server version
                            // through needUpdateUI, and the update button depends on these values.
                            LogUtils.dt(TAG, "需要更新: 下载链接: $pathUrl")

                            //UI 展示变更日志
                            needUpdateUI(this)
                        }
                    }
                }
                is ResultWrapper.Failure -> {
                    LogUtils.et(TAG, "fail: code: ${it.errorCode}  ,  msg: ${it.errorMsg}")
                    this.showToast(it.errorMsg + "  " + it.errorCode)
                }
                is ResultWrapper.Error -> {
                    LogUtils.et(TAG, "error: msg: ${it.throwable?.message}")
                    this.showToast("error: msg: ${it.throwable?.message}")
                }
                else -> {}
            }
        }

        //下载结果
        mOtaViewModel.mDownLoadFWObserver.observe(this) {
            when (it) {
                is DownloadStateWrapper.InProgress -> {//下载中..
                }
                is DownloadStateWrapper.Success -> {//下载成功
                    // This rebuilds the same path that was passed to downloadFirmware, so the
                    // existence check looks at the downloaded zip.
                    val zipPath = "${downloadPath + downloadFileName}"
                    val firmWares = File(zipPath)
                    if (firmWares.exists()) {
                        LogUtils.et(TAG, "固件文件下载成功,开始固件更新  zipPath: $zipPath")
                        // When the device is not connected at this moment, the loading dialog
                        // closes without starting DFU or showing a message, and the UI stays in
                        // the need-update state.
                        if (mBlueViewModel.isConnected(mDeviceMac!!)) {
                            //开始升级
                            DfuUtils.instance
                                    .startUpdate(applicationContext, mDeviceMac, mDeviceName, zipPath)
                            // Switches to the progress layout and sets isUpdating right after the
                            // update is queued.
                            startUpdateUI()
                        } else {
                            mLoadingDialog?.dismiss()
                        }
                    } else {
                        mLoadingDialog?.dismiss()
                        LogUtils.et(TAG, "没找到固件更新文件.")
                    }
                }
                is DownloadStateWrapper.Error -> {
                    //下载失败
                    mLoadingDialog?.dismiss()
                    this.showToast("download error: ${it.throwable}.")
                    LogUtils.et(TAG, "download error: ${it.throwable}.")
                }
            }
        }
    }

    /**
     * True between onResume and onPause. onError uses it to decide whether to toast and clear the
     * notification.
     */
    private var resumed = false

    /**
     * Registered with DfuUtils only while the activity is resumed, so DFU events that arrive while
     * it is paused are not handled here.
     */
    private val mDfuProgressListener = object : SimpleDfuProgressListener() {
        override fun onDfuProcessStarting(deviceAddress: String) {
            LogUtils.dt(TAG, "开始固件升级")
        }

        override fun onEnablingDfuMode(deviceAddress: String) {
            LogUtils.dt(TAG, "开启DFU模式")
        }

        override fun onProgressChanged(
                deviceAddress: String,
                percent: Int,
                speed: Float,
                avgSpeed: Float,
                currentPart: Int,
                partsTotal: Int
        ) {
            // The DFU percent goes straight to the progress bar.
            mBinding.progressBarPercent.setProgress(percent)
        }

        override fun onFirmwareValidating(deviceAddress: String) {
            LogUtils.dt(TAG, "检验固件 deviceAddress: $deviceAddress")
        }

        override fun onDeviceDisconnecting(deviceAddress: String?) {
            // The loading dialog from the download step stays up until the device disconnects
            // during DFU, and this callback closes it.
            mLoadingDialog?.dismiss()

            showToast("固件文件下载成功,开始更新,请稍候")
            LogUtils.dt(TAG, "DFU模式,设备断开连接  deviceAddress: $deviceAddress")
        }

        override fun onDfuCompleted(deviceAddress: String) {
            LogUtils.dt(TAG, "DFU升级完成 , 更新数据库版本号: $mVersionCodeNet , deviceAddress: $deviceAddress")
            isUpdating = false

            //更新库固件版本号
            mConfigViewModel.updateFWVersionEntity(RollerFWVersionEntity(mDeviceMac!!, mVersionCodeNet!!))

            //重新连接
            mDeviceMac?.run {
                // Asks BlueViewModel to rescan and reconnect. The connection observer then
                // re-subscribes notifications, and that leads on to the time sync.
                mBlueViewModel.setReScanAndConnect(this)
            }

            //杀死通知栏 notification
            Handler(Looper.getMainLooper()).postDelayed({
                (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(283)
            }, 200)
        }

        override fun onDfuAborted(deviceAddress: String) {
            LogUtils.dt(TAG, "DFU升级中止  deviceAddress: $deviceAddress")

            isUpdating = false
            mLoadingDialog?.dismiss()

            //杀死通知栏 notification
            Handler(Looper.getMainLooper()).postDelayed({
                (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(283)
            }, 200)
        }

        override fun onError(deviceAddress: String, error: Int, errorType: Int, message: String?) {
            LogUtils.et(TAG, "DFU升级异常 msg: ${message}")

            isUpdating = false
            mLoadingDialog?.dismiss()

            // While the activity is not in the foreground, the error only resets state and closes
            // the dialog, with no toast and no notification cancel.
            if (resumed) {
                //当前的Activity显示中..
                if (message != null) {
                    showToast(message)
                }
                //杀死通知栏 notification
                Handler(Looper.getMainLooper()).postDelayed({
                    (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(283)
                }, 200)
            }
        }
    }

    private fun initEvent() {
        // The title-bar back arrow goes through onBackPressed, so it is blocked during an update
        // too.
        mBinding.titleBar.setLeftImageViewListener { onBackPressed() }

        mBinding.btnUpdate.singleClick {
            // The firmware download starts only after the user confirms this dialog.
            ConfirmDialog.newInstance().setTitle("注意").setMessage("固件更新需要3-10分钟，期间还需保障：\n1.不要关闭硬件电源；\n2.不要关闭手机；\n3.手机电量不小于20%；\n4.保持手机与硬件距离尽量在1米之内。")
                    .setOnConfirmClickListener(object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: BaseDialog) {
                        // mDownLoadUrl is set only by needUpdateUI. Until a newer firmware has
                        // been found, this block does nothing.
                        mDownLoadUrl?.run {

                            // The target is the same full zip path that the download Success
                            // branch later checks for.
                            mOtaViewModel.downloadFirmware(this, downloadPath + downloadFileName)
                        }

                        dialog.dismiss()
                        // The dialog opened here stays until a download error, a missing file, no
                        // connection, or a DFU disconnect, abort or error closes it.
                        showLoadingDialog()
                        }
                    }).show(supportFragmentManager)
        }
    }

    override fun onBackPressed() {
        if (isUpdating) {
            this.showToast("正在更新固件,请稍候")
        } else {
            super.onBackPressed()
        }
    }

    private fun needUpdateUI(versionModel: FWVersionModel) {

        // Keeps the server version for the later database update in onDfuCompleted and for the
        // post-reconnect version display.
        mVersionCodeNet = versionModel.version
        mDownLoadUrl = versionModel.pathUrl

        mBinding.groupUpdating.setVisible(false)
        mBinding.btnUpdate.setVisible(true)
        mBinding.tvVersion.setVisible(true)
        mBinding.tvVersionDesc.text = "现有最新固件版本"
        mBinding.ctlVersionDesc.setVisible(true)
        mBinding.tvUpdateLog.text = versionModel.changeLog
        mBinding.tvVersion.text = versionModel.version
    }

    private fun startUpdateUI() {
        mBinding.groupUpdating.setVisible(true)
        mBinding.btnUpdate.setVisible(false)
        mBinding.tvVersion.setVisible(false)
        mBinding.tvVersionDesc.text = "更新中..."
        mBinding.ctlVersionDesc.setVisible(false)

        // Marks the update as running. Only the DFU listener callbacks set this back to false.
        isUpdating = true
    }

    /**
     * Shared by the already-latest branch, which passes the local version, and the time-sync
     * reply, which passes the server version. Each call also shows the latest-version toast.
     */
    private fun lastVersionUI(versionCode: String) {
        this.showToast("当前已是最新版本")
        mBinding.groupUpdating.setVisible(false)
        mBinding.btnUpdate.setVisible(false)
        mBinding.tvVersion.setVisible(true)
        mBinding.tvVersionDesc.text = "当前版本"
        mBinding.ctlVersionDesc.setVisible(false)
        mBinding.tvVersion.text = versionCode
    }

    private fun showLoadingDialog() {
        // The result is stored so that the download and DFU callbacks can dismiss it.
        mLoadingDialog = LoadingDialog.newInstance()
                ?.apply {
                    setTips("下载固件中...")
                }
                ?.apply {
                    setOutCancel(false)

                }?.apply {
                    show(supportFragmentManager)
                }
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // Registering on each resume and cancelling on each pause means at most one listener is
        // active, and only while the screen is visible.
        DfuUtils.instance.setDfuProgressListener(applicationContext, mDfuProgressListener)
    }

    override fun onPause() {
        super.onPause()
        resumed = false
        DfuUtils.instance.cancelDfuProgressListener(this, mDfuProgressListener)
    }
}
