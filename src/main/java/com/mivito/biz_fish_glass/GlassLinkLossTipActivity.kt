/*
 * Reads the glasses' link-loss alert duration and volume through SolosDeviceManager when the
 * screen opens, shows them, and writes back any change the user makes with the seek bar or the
 * wheel picker. onCreate must call initUI, initDialog and initEvent in that order, and initDialog
 * fills the list that the picker callback indexes by position. A duration of 0 is shown as the
 * "永远" label with the unit hidden, both when read from the device and when picked. Each write
 * reports success or failure with a toast, and exceptions thrown by the SDK call itself are caught
 * and toasted as well.
 */
package com.mivito.biz_fish_glass

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.SeekBar
import com.dylanc.viewbinding.binding
import com.mivito.biz_fish_glass.databinding.ActivityGlassLinkLossTipBinding
import com.mivito.common.ui.dialog.WheelPickerDialog
import com.mivito.lib_base.ext.setVisible
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_base.log.LogUtils
import com.mivito.lib_base.utils.DefaultSeekBarChange
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import hk.com.renrino.solosairgosdk.core.SolosClientSdk
import hk.com.renrino.solosairgosdk.core.SolosDeviceManager
import hk.com.renrino.solosairgosdk.core.callback.GetLinkLossAlertDurationCallback
import hk.com.renrino.solosairgosdk.core.callback.GetLinkLossAlertVolumeCallback
import hk.com.renrino.solosairgosdk.core.callback.SetLinkLossAlertDurationCallback
import hk.com.renrino.solosairgosdk.core.callback.SetLinkLossAlertVolumeCallback

@AndroidEntryPoint
class GlassLinkLossTipActivity : Hilt_GlassLinkLossTipActivity() {

    private val mBinding by binding<ActivityGlassLinkLossTipBinding>()

    /**
     * Obtained once when the activity instance is created; every get and set call in this class
     * goes through this manager.
     */
    private var mSolosDeviceManager: SolosDeviceManager = SolosClientSdk.getSolosDeviceManager()

    private lateinit var mLinkLossTipVoiceDialog: WheelPickerDialog
    /**
     * Picker labels. Position 4 must stay the "永远" entry, because showPowerOffTimeDialog sends 0
     * for that index and parses every other label as an Int.
     */
    private val mLinkLossVoiceTimeItems: MutableList<String> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initUI()

        // Assigns the lateinit dialog, so it must run before initEvent installs the click handler
        // that shows it.
        initDialog()

        initEvent()

    }

    private fun initUI() {

        // The two reads are independent asynchronous requests, and each callback fills its own
        // view whenever it arrives.
        mSolosDeviceManager.getLinkLossAlertDuration(object : GetLinkLossAlertDurationCallback {
            override fun onSuccess(time: Int) {
                LogUtils.dt(TAG, "获取断线提示时长成功: $time")
                // 0 is displayed as "永远" with the minutes unit hidden, matching the value that
                // picking that entry sends back.
                if (time == 0) {
                    mBinding.tvLinkLossTimeUnit.setVisible(false)
                    mBinding.tvLinkLossTime.text = "永远"
                } else {
                    mBinding.tvLinkLossTimeUnit.setVisible(true)
                    mBinding.tvLinkLossTime.text = time.toString()
                }
            }

            override fun onFailed() {
                LogUtils.et(TAG, "获取断线提示时长失败")
            }

        })

        mSolosDeviceManager.getLinkLossAlertVolume(object : GetLinkLossAlertVolumeCallback {
            override fun onSuccess(value: Int) {
                LogUtils.dt(TAG, "获取断线提示音音量成功: $value")
                // The value is applied as progress with no scaling, and ProgressBar clamps it to
                // the bar's range. Setting progress from code does not fire onStopTrackingTouch,
                // so this read is never written back to the device.
                mBinding.sbLinkLossVoice.progress = value
            }

            override fun onFailed() {
                LogUtils.et(TAG, "获取断线提示音音量失败")
            }

        })

    }

    private fun initDialog() {
        mLinkLossTipVoiceDialog = WheelPickerDialog.newInstance()
        // initDialog runs once from onCreate, so the list ends up holding exactly these five
        // entries.
        mLinkLossVoiceTimeItems.add("1")
        mLinkLossVoiceTimeItems.add("5")
        mLinkLossVoiceTimeItems.add("10")
        mLinkLossVoiceTimeItems.add("30")
        mLinkLossVoiceTimeItems.add("永远")
        mLinkLossTipVoiceDialog.setContentList(mLinkLossVoiceTimeItems)
    }

    private fun initEvent() {

        mBinding.titleBar.setLeftImageViewListener {
            onBackPressed()
        }
        mBinding.sbLinkLossVoice.setOnSeekBarChangeListener(object : DefaultSeekBarChange() {
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // The write happens only when the user lets go of the thumb, so one drag sends a
                // single volume request.
                setLinkLossTipVoice(seekBar!!.progress)
            }

        })
        mBinding.ctlLinkLossTimeItem.singleClick {
            showPowerOffTimeDialog()
        }
    }


    private fun showPowerOffTimeDialog() {
        mLinkLossTipVoiceDialog
            .setTitle("分钟")
            .setOnCheckListener { dialog, position ->
                if (position == 4) {
                    mBinding.tvLinkLossTimeUnit.setVisible(false)
                    mBinding.tvLinkLossTime.text = mLinkLossVoiceTimeItems[position]
                    // Index 4 is "永远": the label is shown as it is and 0 is sent as the duration.
                    setLinkLossDuration(0)
                } else {
                    mBinding.tvLinkLossTimeUnit.setVisible(true)
                    mBinding.tvLinkLossTime.text = mLinkLossVoiceTimeItems[position]
                    // Parses the label that was just written. For example, picking position 2
                    // shows "10" and sends 10.
                    setLinkLossDuration(mBinding.tvLinkLossTime.text.toString().toInt())
                }
                dialog.dismiss()
            }
            .show(supportFragmentManager)
    }

    /**
     * 设置断线提示时长
     */
    private fun setLinkLossDuration(value: Int) {
        // The catch only covers exceptions thrown synchronously by the SDK call. A failure
        // reported by the device arrives through onFailed instead.
        try {
            mSolosDeviceManager.setLinkLossAlertDuration(value, object : SetLinkLossAlertDurationCallback {
                override fun onSuccess() {
                    LogUtils.dt(TAG, "设置断线提示时长成功")
                    showToast("设置成功")
                }

                override fun onFailed() {
                    LogUtils.et(TAG, "设置断线提示时长失败")
                    showToast("设置失败")
                }

            })
        } catch (e: Exception) {
            LogUtils.et(TAG, "异常: ${e.message}")
            showToast(e.message.toString())
        }
    }

    /**
     * 设置断线音量
     */
    private fun setLinkLossTipVoice(value: Int) {
        // Called with the seek bar's final progress; the result and any exception are reported in
        // the same way as setLinkLossDuration.
        try {
            mSolosDeviceManager.setLinkLossAlertVolume(value, object : SetLinkLossAlertVolumeCallback {
                override fun onSuccess() {
                    LogUtils.dt(TAG, "设置断线提示音量成功")
                    showToast("设置成功")
                }

                override fun onFailed() {
                    LogUtils.et(TAG, "设置断线提示音量失败")
                    showToast("设置失败")
                }

            })
        } catch (e: Exception) {
            LogUtils.et(TAG, "异常: ${e.message}")
            showToast(e.message.toString())
        }
    }

    @SuppressLint("CheckResult")
    override fun initImmersionBar() {
        super.initImmersionBar()
        with(ImmersionBar.with(this, false)) {
            titleBar(mBinding.titleBar)
            statusBarDarkFont(true)
            init()
        }
    }
}
