/*
 * Shows one pair of glasses passed in the intent and talks to them through the Solos SDK's device
 * manager. onCreate reads the entity and fills the views. It then registers connection and battery
 * listeners, which onDestroy removes. If already connected it reads the settings, otherwise it
 * starts a connection and onSolosConnected reads them. Each seek bar writes its value to the
 * glasses when released, but only after checkConnected passes and inside setGlassesSetting, which
 * turns a thrown exception into a toast.
 */
package com.mivito.biz_fish_glass

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.widget.SeekBar
import com.alibaba.android.arouter.facade.annotation.Route
import com.dylanc.viewbinding.binding
import com.gyf.immersionbar.ImmersionBar
import com.mivito.biz_fish_glass.databinding.ActivityFishGlassDetailBinding
import com.mivito.common.biz_home.GlassDeviceTypeEntity
import com.mivito.common.ext.loadUrl
import com.mivito.common.route.RoutePath
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_base.utils.DefaultSeekBarChange
import com.mivito.lib_base.utils.ResourceUtils
import dagger.hilt.android.AndroidEntryPoint
import hk.com.renrino.solosairgosdk.core.BatteryListener
import hk.com.renrino.solosairgosdk.core.SolosClientSdk
import hk.com.renrino.solosairgosdk.core.SolosDeviceConnectionListener
import hk.com.renrino.solosairgosdk.core.SolosDeviceManager
import hk.com.renrino.solosairgosdk.core.callback.GetGlassesOffVolumeCallback
import hk.com.renrino.solosairgosdk.core.callback.GetGlassesOnVolumeCallback
import hk.com.renrino.solosairgosdk.core.callback.GetTapSensitivityCallback
import hk.com.renrino.solosairgosdk.core.callback.SetGlassesOffVolumeCallback
import hk.com.renrino.solosairgosdk.core.callback.SetGlassesOnVolumeCallback
import hk.com.renrino.solosairgosdk.core.callback.SetTapSensitivityCallback

/**
 * @desc : 眼镜详情: connection state, battery and alias, the wear / not-wear volume and tap
 * sensitivity read from and written to the glasses, and the settings entry.
 */
@Route(path = RoutePath.FISH_GLASS_DETAIL)
@AndroidEntryPoint
class FishGlassDetailActivity : Hilt_FishGlassDetailActivity() {

    private val mBinding by binding<ActivityFishGlassDetailBinding>()

    private val mSolosDeviceManager: SolosDeviceManager = SolosClientSdk.getSolosDeviceManager()

    /**
     * Null when the intent lacks the extra; initUI, connectGlasses and the settings button then do
     * nothing with it.
     */
    private var mGlassDeviceEntity: GlassDeviceTypeEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mGlassDeviceEntity = intent.getParcelableExtra(KEY_GLASS_DEVICE_ENTITY)
        initUI()
        initEvent()
        // Registered before connecting, so that onSolosConnected can read the settings for the
        // connection started below.
        mSolosDeviceManager.registerSolosDeviceConnectionListener(mConnectionListener)
        mSolosDeviceManager.registerBatteryListener(mBatteryListener)
        // When already connected, the settings are read now; otherwise they are read in
        // onSolosConnected after the connection succeeds.
        if (mSolosDeviceManager.isConnected) {
            readGlassesSettings()
        } else {
            connectGlasses()
        }
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so that the manager no longer calls into this finished
        // activity's views.
        mSolosDeviceManager.unregisterSolosDeviceConnectionListener(mConnectionListener)
        mSolosDeviceManager.unregisterBatteryListener(mBatteryListener)
        super.onDestroy()
    }

    private fun initUI() {
        mGlassDeviceEntity?.let {
            mBinding.tvTitleName.text = it.deviceName
            mBinding.tvDeviceAlias.text = it.deviceAlias
            // An empty URL skips the load and leaves the layout's own image.
            if (it.deviceModelUrl.isNotEmpty()) {
                mBinding.ivDevice.loadUrl(it.deviceModelUrl)
            }
        }
        // The state comes from the manager, so it shows even when no entity was passed.
        showConnectState(mSolosDeviceManager.isConnected)
    }

    /**
     * The SDK connects only to paired glasses it has listed, so the scan that lists them runs
     * first.
     */
    private fun connectGlasses() {
        // Without an entity or MAC there is nothing to connect to, and the label stays at not
        // connected.
        val mac = mGlassDeviceEntity?.deviceMac ?: return
        mSolosDeviceManager.startScan()
        mSolosDeviceManager.stopScan()
        mSolosDeviceManager.connect(mac)
    }

    private fun showConnectState(connected: Boolean) {
        if (connected) {
            mBinding.tvBlueState.text = "已连接"
            mBinding.tvBlueState.setTextColor(ResourceUtils.getColor(R.color.color_00c2b7))
        } else {
            mBinding.tvBlueState.text = "未连接"
            mBinding.tvBlueState.setTextColor(ResourceUtils.getColor(R.color.color_9BB2BB))
        }
    }

    private fun readGlassesSettings() {
        // The result is not used here; the battery view is updated only through mBatteryListener.
        mSolosDeviceManager.readBatteryPercentage()
        mSolosDeviceManager.getGlassesOnVolume(object : GetGlassesOnVolumeCallback {
            override fun onSuccess(volume: Int) {
                LogUtils.dt(TAG, "获取佩戴音量成功: $volume")
                // The volume goes onto the bar unchanged, and the setters below send the bar's
                // progress back unchanged, so both use one scale.
                mBinding.sbWearVoice.progress = volume
            }

            override fun onFailed() {
                LogUtils.et(TAG, "获取佩戴音量失败")
            }
        })
        mSolosDeviceManager.getGlassesOffVolume(object : GetGlassesOffVolumeCallback {
            override fun onSuccess(volume: Int) {
                LogUtils.dt(TAG, "获取非佩戴音量成功: $volume")
                mBinding.sbNotWearVoice.progress = volume
            }

            override fun onFailed() {
                LogUtils.et(TAG, "获取非佩戴音量失败")
            }
        })
        mSolosDeviceManager.getTapSensitivity(object : GetTapSensitivityCallback {
            // For example, level 1 from the glasses puts the bar at 0.
            override fun onSuccess(sensitivity: Int) {
                LogUtils.dt(TAG, "获取触控灵敏度成功: $sensitivity")
                // levels 1..31 on a bar from 0
                mBinding.sbSensitivity.progress = sensitivity - 1
            }

            override fun onFailed() {
                LogUtils.et(TAG, "获取触控灵敏度失败")
            }
        })
    }

    private fun initEvent() {
        mBinding.actionBack.singleClick { onBackPressed() }
        mBinding.actionSetting.singleClick {
            mGlassDeviceEntity?.let { FishGlassSettingActivity.start(this, it) }
        }
        mBinding.sbWearVoice.setOnSeekBarChangeListener(object : DefaultSeekBarChange() {
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Checked only on release, so dragging while disconnected moves the bar and sends
                // nothing, and the bar keeps the moved value.
                if (!checkConnected()) return
                setGlassesSetting {
                    mSolosDeviceManager.setGlassesOnVolume(seekBar!!.progress, object : SetGlassesOnVolumeCallback {
                        override fun onSuccess() = showToast("设置成功")
                        override fun onFailed() = showToast("设置失败")
                    })
                }
            }
        })
        mBinding.sbNotWearVoice.setOnSeekBarChangeListener(object : DefaultSeekBarChange() {
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (!checkConnected()) return
                setGlassesSetting {
                    mSolosDeviceManager.setGlassesOffVolume(seekBar!!.progress, object : SetGlassesOffVolumeCallback {
                        override fun onSuccess() = showToast("设置成功")
                        override fun onFailed() = showToast("设置失败")
                    })
                }
            }
        })
        mBinding.sbSensitivity.setOnSeekBarChangeListener(object : DefaultSeekBarChange() {
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (!checkConnected()) return
                setGlassesSetting {
                    // The inverse of the read: bar 0 sends level 1, and bar 4 sends level 5.
                    mSolosDeviceManager.setTapSensitivity(seekBar!!.progress + 1, object : SetTapSensitivityCallback {
                        override fun onSuccess() = showToast("设置成功")
                        override fun onFailed() = showToast("设置失败")
                    })
                }
            }
        })
    }

    /**
     * Shows a toast and returns false when disconnected, so callers return before building any
     * request.
     */
    private fun checkConnected(): Boolean {
        if (!mSolosDeviceManager.isConnected) {
            showToast("请先连接眼镜")
            return false
        }
        return true
    }

    /**
     * A value the SDK refuses throws before anything is sent; it is shown instead of crashing.
     */
    private fun setGlassesSetting(block: () -> Unit) {
        // Only an exception thrown by block itself is caught; a later rejection arrives through
        // the callback's onFailed and its toast.
        try {
            block()
        } catch (e: Exception) {
            LogUtils.et(TAG, "异常: ${e.message}")
            // A null message shows as the text "null".
            showToast(e.message.toString())
        }
    }

    /**
     * Built as a property with the object, so it exists before onCreate registers it, and the same
     * instance is later passed to unregister.
     */
    private val mConnectionListener = object : SolosDeviceConnectionListener {
        override fun onSolosDiscovered(device: BluetoothDevice?) {
        }

        override fun onSolosConnected(device: BluetoothDevice?) {
            // A fresh connection re-reads volumes and sensitivity so that the bars match the
            // glasses.
            showConnectState(true)
            readGlassesSettings()
        }

        override fun onSolosConnectFailed() {
            showConnectState(false)
            showToast("眼镜连接失败")
        }

        // Only the label changes; the bars keep their last values.
        override fun onSolosDisconnected(device: BluetoothDevice?) {
            showConnectState(false)
        }
    }

    /**
     * Each percentage the manager reports is drawn straight into the battery view.
     */
    private val mBatteryListener = BatteryListener { percentage ->
        mBinding.batteryView.showBattery(percentage)
    }

    @SuppressLint("CheckResult")
    override fun initImmersionBar() {
        super.initImmersionBar()
        with(ImmersionBar.with(this, false)) {
            // titleBar pads the title bar so that it sits below the status bar.
            titleBar(mBinding.titleBar)
            statusBarDarkFont(true)
            // The settings above take effect only when init() applies them.
            init()
        }
    }

    companion object {
        /**
         * Extra key under which a caller puts the GlassDeviceTypeEntity parcel that onCreate
         * reads.
         */
        const val KEY_GLASS_DEVICE_ENTITY = "glassDeviceEntity"
    }
}
