/*
 * Reads and edits three power settings of the connected glasses through the SDK device manager:
 * the auto power-off timeout when not worn, whether auto power-off is enabled, and whether
 * unplugging the charger powers the glasses on. onCreate reads all three from the device in
 * initUI, fills the picker list in initDialog, then wires clicks in initEvent. The timeout label
 * tvCloseTime and its unit label tvCloseTimeUnit are written both by the get callbacks and by the
 * picker. Picking "永不" disables auto power-off instead of sending a timeout, and each set call
 * reports its result with a toast.
 */
package com.mivito.biz_fish_glass

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.mivito.biz_fish_glass.databinding.ActivityGlassBatteryManageBinding
import com.mivito.common.ui.dialog.WheelPickerDialog
import com.mivito.common.ui.dialog.core.BaseDialog
import com.mivito.common.ui.dialog.core.CheckDialogInterface
import com.mivito.lib_base.ext.setVisible
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.ext.singleClick
import com.mivito.lib_base.log.LogUtils
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import hk.com.renrino.solosairgosdk.core.SolosClientSdk
import hk.com.renrino.solosairgosdk.core.SolosDeviceManager
import hk.com.renrino.solosairgosdk.core.callback.GetAutoPowerOffCallback
import hk.com.renrino.solosairgosdk.core.callback.GetAutoPowerOffTimeoutCallback
import hk.com.renrino.solosairgosdk.core.callback.GetUnplugChargerAutoPowerOnCallback
import hk.com.renrino.solosairgosdk.core.callback.SetAutoPowerOffCallback
import hk.com.renrino.solosairgosdk.core.callback.SetAutoPowerOffTimeoutCallback
import hk.com.renrino.solosairgosdk.core.callback.SetUnplugChargerAutoPowerOnCallback
import kotlin.LazyThreadSafetyMode

/**
 * @desc : 电池管理界面
 */
@AndroidEntryPoint
class GlassBatteryManageActivity : Hilt_GlassBatteryManageActivity() {

    /**
     * The first read inflates the layout and calls setContentView, so the view is attached only
     * when something first touches mBinding. NONE skips locking, so reads are expected on a single
     * thread.
     */
    private val mBinding: ActivityGlassBatteryManageBinding by lazy(LazyThreadSafetyMode.NONE) {
        val binding: ViewBinding = ActivityGlassBatteryManageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // lifecycleOwner is set only when the generated binding is a data binding.
        if (binding is ViewDataBinding) {
            binding.lifecycleOwner = this
        }
        binding as ActivityGlassBatteryManageBinding
    }
    /**
     * Fetched once when the activity is constructed and used for every get and set call below.
     */
    private var mSolosDeviceManager: SolosDeviceManager = SolosClientSdk.getSolosDeviceManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUI()
        initDialog()
        initEvent()
    }

    private fun initUI() {
        //获取非佩戴时自动关机时间
        mSolosDeviceManager.getAutoPowerOffTimeout(object :
            GetAutoPowerOffTimeoutCallback {
            override fun onSuccess(time: Int) {
                LogUtils.dt(TAG, "${"获取非佩戴时自动关机时间成功"}:  $time 分钟")
                // Only the minute number is written here; whether the unit label shows is decided
                // by the getAutoPowerOff callback.
                mBinding.tvCloseTime.text = time.toString()
            }

            override fun onFailed() {
                LogUtils.et(TAG, "获取非佩戴时自动关机时间失败")
            }
        })

        //获取开启自动关机
        mSolosDeviceManager.getAutoPowerOff(object : GetAutoPowerOffCallback {
            override fun onSuccess(autoPowerOff: Boolean) {
                LogUtils.dt(TAG, "${"设置非佩戴时自动关机成功"}:  autoPowerOff: $autoPowerOff")
                // When auto power-off is disabled, the label shows the same "永不" text as the last
                // picker entry and the unit is hidden.
                if (!autoPowerOff) {
                    mBinding.tvCloseTimeUnit.setVisible(false)
                    mBinding.tvCloseTime.text = "永不"
                } else {
                    mBinding.tvCloseTimeUnit.setVisible(true)
                }
            }

            override fun onFailed() {
                LogUtils.et(TAG, "设置非佩戴时自动关机失败")
            }
        })

        //获取拔下充电线开机状态
        mSolosDeviceManager.getUnplugChargerAutoPowerOn(object :
            GetUnplugChargerAutoPowerOnCallback {
            override fun onSuccess(on: Boolean) {
                LogUtils.dt(TAG, "${"获取拔下充电线时自动开机成功"}:  $on")
                mBinding.swAutoPowerOff.isChecked = on
            }

            override fun onFailed() {
                LogUtils.et(TAG, "获取拔下充电线时自动开机失败")
            }
        })
    }

    /**
     * Assigned in initDialog, which onCreate runs before initEvent registers the click that shows
     * this dialog.
     */
    private lateinit var mPowerOffTimeOutDialog: WheelPickerDialog

    /**
     * Picker entries: "1" to "30" at indexes 0 to 29, then "永不" at index 30.
     */
    private val mPowerOffTimeItems = mutableListOf<String>()
    private fun initDialog() {
        mPowerOffTimeOutDialog = WheelPickerDialog.newInstance()
        // 1..<31 excludes 31, so this adds 30 entries.
        for (i in 1..<31) {
            mPowerOffTimeItems.add(i.toString())
        }
        mPowerOffTimeItems.add("永不")
        mPowerOffTimeOutDialog.setContentList(mPowerOffTimeItems)

    }

    /**
     * 显示自动关机时间选择弹窗
     */
    private fun showPowerOffTimeDialog() {
        // The check listener is replaced each time the dialog is shown, so only the latest one
        // handles a pick.
        mPowerOffTimeOutDialog.setTitle("分钟").setOnCheckListener(object : CheckDialogInterface.OnCheckListener {
            override fun onCheck(dialog: BaseDialog, position: Int) {
                // Index 30 is "永不". The label shows it and auto power-off is switched off, and no
                // timeout is sent.
                if (position == 30) {
                    mBinding.tvCloseTimeUnit.setVisible(false)
                    mBinding.tvCloseTime.text = mPowerOffTimeItems[position]
                    setAutoPowerOff(false)
                } else {
                    mBinding.tvCloseTimeUnit.setVisible(true)
                    mBinding.tvCloseTime.text = mPowerOffTimeItems[position]
                    setAutoPowerOff(true)
                    // The minutes are parsed back from the label: position 4 gives "5", then
                    // setAutoPowerOffTimeout(5). The enable call and the timeout call are sent
                    // without waiting for each other, and each shows its own toast.
                    setAutoPowerOffTimeout(mBinding.tvCloseTime.text.toString().toInt())
                }
                dialog.dismiss()
            }
        }).show(supportFragmentManager)
    }


    /**
     * 设置自动关机时间
     */
    fun setAutoPowerOffTimeout(value: Int) {
        // Only exceptions thrown while making the call are caught here; a rejected request arrives
        // through onFailed instead.
        try {
            // 设置非佩戴时自动关机的超时时间
            mSolosDeviceManager.setAutoPowerOffTimeout(value,
                object : SetAutoPowerOffTimeoutCallback {
                    override fun onSuccess() {
                        LogUtils.dt(TAG, "${"设置非佩戴时自动关机时间成功"}")
                        showToast("设置成功")
                    }

                    override fun onFailed() {
                        LogUtils.et(TAG, "${"设置非佩戴时自动关机时间失败"}")
                        showToast("设置失败")
                    }
                })

        } catch (e: Exception) {
            LogUtils.et(TAG, "异常: ${e.message}")
            showToast(e.message.toString())
        }
    }

    /**
     * 设置自动关机
     */
    fun setAutoPowerOff(off: Boolean) {
        // showPowerOffTimeDialog passes true when a minute value is picked and false for "永不".
        try {
            // 设置自动关机
            mSolosDeviceManager.setAutoPowerOff(off,
                object : SetAutoPowerOffCallback {
                    override fun onSuccess() {
                        LogUtils.dt(TAG, "${"设置非佩戴时自动关机成功"}")
                        showToast("设置成功")
                    }

                    override fun onFailed() {
                        LogUtils.et(TAG, "${"设置非佩戴时自动关机失败"}")
                        showToast("设置失败")
                    }
                })

        } catch (e: Exception) {
            LogUtils.et(TAG, "异常: ${e.message}")
            showToast(e.message.toString())
        }
    }

    /**
     * 设置拔下充电线时自动开机
     */
    private fun setUnplugChargerAutoPowerOn(on: Boolean) {
        // Called with the switch's new checked state.
        try {
            // 设置是否开启拔下充电线时自动开机
            mSolosDeviceManager.setUnplugChargerAutoPowerOn(on,
                object : SetUnplugChargerAutoPowerOnCallback {
                    override fun onSuccess() {
                        LogUtils.dt(TAG, "${"设置拔下充电线时自动开机成功"}")
                        showToast("设置成功")
                    }

                    override fun onFailed() {
                        LogUtils.et(TAG, "${"设置拔下充电线时自动开机失败"}")
                        showToast("设置失败")
                    }
                })

        } catch (e: Exception) {
            LogUtils.et(TAG, "异常: ${e.message}")
            showToast(e.message.toString())
        }
    }


    private fun initEvent() {
        mBinding.titleBar.setLeftImageViewListener { onBackPressed() }
        mBinding.ctlAutoCloseTimeItem.singleClick {
            //修改自动关机时间
            showPowerOffTimeDialog()
        }
        // This fires on every checked change and sends the new state straight to the device.
        mBinding.swAutoPowerOff.setOnCheckedChangeListener { buttonView, isChecked ->
            setUnplugChargerAutoPowerOn(isChecked)
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Keeps the title bar clear of the status bar and uses dark status bar icons over the
        // light page.
        ImmersionBar.with(this, false).run {
            titleBar(mBinding.titleBar)
            statusBarDarkFont(true)
            init()
        }
    }

}
