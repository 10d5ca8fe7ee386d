/*
 * Settings screen for one bound pair of glasses: it shows the alias, picture, Bluetooth state,
 * firmware version and battery level, and opens the battery and link-loss pages only while
 * connected. It also offers disconnect and unbind. The device entity arrives as an intent extra
 * that start() writes. The device manager's connection and battery listeners are registered in
 * onCreate and removed in onDestroy; a connect redraws the state and requests a battery reading,
 * which comes back through the battery listener. Unbinding goes from the dialog to a view-model
 * request and then to the observer, which disconnects and leaves for home on success.
 */
package com.mivito.biz_fish_glass

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.dylanc.viewbinding.binding
import com.gyf.immersionbar.ImmersionBar
import com.mivito.biz_fish_glass.ble.GlassConfigViewModel
import com.mivito.biz_fish_glass.databinding.ActivityFishGlassSettingBinding
import com.mivito.common.biz_home.GlassDeviceTypeEntity
import com.mivito.common.biz_home.HomeHelper
import com.mivito.common.ext.loadUrl
import com.mivito.common.ui.dialog.ConfirmDialog
import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.DialogInterface
import com.mivito.lib_base.ext.setVisible
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_base.utils.ResourceUtils
import com.mivito.lib_network.ResultWrapper
import dagger.hilt.android.AndroidEntryPoint
import hk.com.renrino.solosairgosdk.core.BatteryListener
import hk.com.renrino.solosairgosdk.core.SolosClientSdk
import hk.com.renrino.solosairgosdk.core.SolosDeviceConnectionListener
import hk.com.renrino.solosairgosdk.core.SolosDeviceManager

/**
 * @desc : 眼镜设置: battery management, link-loss alert, firmware version, disconnect and unbind.
 */
@AndroidEntryPoint
class FishGlassSettingActivity : Hilt_FishGlassSettingActivity() {

    private val mBinding by binding<ActivityFishGlassSettingBinding>()

    /**
     * Scoped to this activity and built through the Hilt factory of the base class; its unbind
     * results reach initObserver.
     */
    private val mConfigViewModel: GlassConfigViewModel by viewModels()

    /**
     * Read once at construction; every status read, listener registration and disconnect in this
     * class goes through this one reference.
     */
    private val mSolosDeviceManager: SolosDeviceManager = SolosClientSdk.getSolosDeviceManager()

    /**
     * Null when the extra is missing. In that case the alias and picture keep their layout values
     * and disconnect and unbind do nothing, since each use goes through ?.let.
     */
    private var mGlassDeviceEntity: GlassDeviceTypeEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mGlassDeviceEntity = intent.getParcelableExtra(FishGlassDetailActivity.KEY_GLASS_DEVICE_ENTITY)
        initUI()
        initEvent()
        initObserver()
        // The listeners are registered before the battery request so that the reply can reach
        // mBatteryListener.
        mSolosDeviceManager.registerSolosDeviceConnectionListener(mConnectionListener)
        mSolosDeviceManager.registerBatteryListener(mBatteryListener)
        mSolosDeviceManager.readBatteryPercentage()
    }

    /**
     * Mirrors onCreate: the listeners hold this activity and its views, so they must leave the
     * manager before the activity is destroyed.
     */
    override fun onDestroy() {
        mSolosDeviceManager.unregisterSolosDeviceConnectionListener(mConnectionListener)
        mSolosDeviceManager.unregisterBatteryListener(mBatteryListener)
        super.onDestroy()
    }

    private fun initUI() {
        mBinding.titleBar.setTitle("设置")
        mGlassDeviceEntity?.let {
            mBinding.tvDeviceAlias.text = it.deviceAlias
            // An empty URL leaves the layout's own picture in place.
            if (it.deviceModelUrl.isNotEmpty()) {
                mBinding.ivDevice.loadUrl(it.deviceModelUrl)
            }
        }
        // the glasses have no update check here, so no new-version mark
        mBinding.vRedPoint.setVisible(false)
        // Shows only the state at creation; later changes come through mConnectionListener.
        showConnectState(mSolosDeviceManager.isConnected)
    }

    /**
     * Runs at start and on each connect or disconnect, so the firmware text is refreshed each
     * time. A null version shows as two dashes, and a version that appears after a connect is
     * picked up by the onSolosConnected call.
     */
    private fun showConnectState(connected: Boolean) {
        if (connected) {
            mBinding.tvBlueState.text = "已连接"
            mBinding.tvBlueState.setTextColor(ResourceUtils.getColor(R.color.color_00c2b7))
        } else {
            mBinding.tvBlueState.text = "未连接"
            mBinding.tvBlueState.setTextColor(ResourceUtils.getColor(R.color.color_9BB2BB))
        }
        mBinding.tvFirmwareVersion.text = mSolosDeviceManager.firmwareVersion ?: "--"
    }

    private fun initEvent() {
        mBinding.titleBar.setLeftImageViewListener { onBackPressed() }

        /** 电池管理 */
        mBinding.rlBatteryItem.singleClick {
            // Both navigation rows are gated by checkConnected, which shows a toast instead of
            // opening the page when no glasses are linked.
            if (checkConnected()) startActivity(Intent(this, GlassBatteryManageActivity::class.java))
        }

        /** 断线提示 */
        mBinding.rlDisconnectTipItem.singleClick {
            if (checkConnected()) startActivity(Intent(this, GlassLinkLossTipActivity::class.java))
        }

        /** 断开连接 */
        mBinding.rlDisconnectItem.singleClick {
            if (checkConnected()) {
                // The label is not changed here; it switches to the disconnected state only when
                // the manager reports onSolosDisconnected.
                mGlassDeviceEntity?.let { mSolosDeviceManager.disconnect(it.deviceMac) }
            }
        }

        /** 解除绑定 */
        mBinding.btnUnbindDevice.singleClick {
            // No request is sent until the user confirms in this dialog.
            ConfirmDialog.newInstance()
                .setTitle("解除绑定")
                .setMessage("解除绑定后，需要重新配对眼镜")
                .setOnConfirmClickListener(object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: BaseDialog) {
                        // The unbind result does not come back here; it arrives through
                        // mUnBindDeviceObserver.
                        mGlassDeviceEntity?.let { mConfigViewModel.unBindDevice(it.deviceId) }
                        dialog.dismiss()
                    }
                })
                .show(supportFragmentManager)
        }
    }

    private fun initObserver() {
        mConfigViewModel.mUnBindDeviceObserver.observe(this) {
            when (it) {
                is ResultWrapper.Success -> {
                    // The glasses are let go before the user is sent back to the home screen.
                    mGlassDeviceEntity?.let { entity ->
                        if (mSolosDeviceManager.isConnected) mSolosDeviceManager.disconnect(entity.deviceMac)
                    }
                    showToast("解除绑定成功")
                    // This activity is not finished here; only the home screen is started.
                    HomeHelper.getInstance().startHomActivity(this)
                }
                is ResultWrapper.Failure -> {
                    // The message is turned into text with toString, so a null errorMsg shows as
                    // the word null.
                    LogUtils.et(TAG, "failure: code=${it.errorCode}, msg=${it.errorMsg}")
                    showToast(it.errorMsg.toString())
                }
                is ResultWrapper.Error -> {
                    LogUtils.et(TAG, "error: ${it.throwable.message}")
                    showToast(it.throwable.message.toString())
                }
                else -> {}
            }
        }
    }

    /**
     * Returns the manager's live connection state and tells the user to connect first when it is
     * false.
     */
    private fun checkConnected(): Boolean {
        if (!mSolosDeviceManager.isConnected) {
            showToast("请先连接眼镜")
            return false
        }
        return true
    }

    /**
     * Discovery and connect failure need nothing on this page, so only connect and disconnect act.
     */
    private val mConnectionListener = object : SolosDeviceConnectionListener {
        override fun onSolosDiscovered(device: BluetoothDevice?) {
        }

        override fun onSolosConnected(device: BluetoothDevice?) {
            showConnectState(true)
            // A new link calls for a fresh battery level, which is shown when mBatteryListener
            // receives it.
            mSolosDeviceManager.readBatteryPercentage()
        }

        override fun onSolosConnectFailed() {
        }

        override fun onSolosDisconnected(device: BluetoothDevice?) {
            // The battery view keeps its last value after a disconnect.
            showConnectState(false)
        }
    }

    private val mBatteryListener = BatteryListener { percentage ->
        mBinding.batteryView.showBattery(percentage)
    }

    /**
     * The builder's return values are not used, hence the lint suppression. titleBar moves the
     * title bar below the status bar and statusBarDarkFont draws dark status icons; neither takes
     * effect until init().
     */
    @SuppressLint("CheckResult")
    override fun initImmersionBar() {
        super.initImmersionBar()
        with(ImmersionBar.with(this, false)) {
            titleBar(mBinding.titleBar)
            statusBarDarkFont(true)
            init()
        }
    }

    companion object {
        /**
         * The only path shown that fills the entity extra; it writes under the same key that
         * onCreate reads.
         */
        fun start(context: Context, entity: GlassDeviceTypeEntity) {
            val intent = Intent(context, FishGlassSettingActivity::class.java)
            intent.putExtra(FishGlassDetailActivity.KEY_GLASS_DEVICE_ENTITY, entity)
            context.startActivity(intent)
        }
    }
}
