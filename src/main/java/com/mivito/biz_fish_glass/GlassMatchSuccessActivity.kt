/*
 * Plays a calibration GIF and runs compass calibration on the glasses from a single button whose
 * label also stores the state: "开始校准" starts, "停止" stops and "完成" closes the screen. The progress
 * listener is registered in onStart and unregistered in onStop, and onStop first stops any
 * calibration that is still running. isCompassCalibrating keeps repeated taps from starting or
 * stopping twice, and onComplete clears that flag and switches the label to "完成".
 */
package com.mivito.biz_fish_glass

import android.annotation.SuppressLint
import android.os.Bundle
import com.mivito.biz_fish_glass.databinding.ActivityGlassMatchSuccessBinding
import com.dylanc.viewbinding.binding
import com.mivito.common.ext.loadGif
import com.mivito.lib_base.ext.showToast
import com.mivito.lib_base.ext.singleClick
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import hk.com.renrino.solosairgosdk.core.CompassCalibrationListener
import hk.com.renrino.solosairgosdk.core.SolosClientSdk

@AndroidEntryPoint
class GlassMatchSuccessActivity : Hilt_GlassMatchSuccessActivity() {

    private val mBinding: ActivityGlassMatchSuccessBinding by binding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initEvent()
    }

    private fun initView() {
        mBinding.gifCalibration.loadGif(R.drawable.gif_glass_calibration)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister call in onStop, so progress updates only reach the views
        // while the screen is started.
        SolosClientSdk.getSolosDeviceManager().registerCompassCalibrationListener(mCompassCalibrationListener)
    }

    override fun onStop() {
        super.onStop()
        // Stops a calibration that is still running when the screen leaves view, before its
        // listener is removed.
        if (isCompassCalibrating) {
            SolosClientSdk.getSolosDeviceManager().stopCompassCalibration()
        }
        SolosClientSdk.getSolosDeviceManager().unregisterCompassCalibrationListener(mCompassCalibrationListener)
    }

    private var isCompassCalibrating = false

    private val mCompassCalibrationListener = object : CompassCalibrationListener {

        override fun onProgress(progress: Int) {
            // Device progress is passed straight to the bar with no scaling.
            mBinding.progressBarPercent.setProgress(progress)
        }

        override fun onComplete() {
            // Clearing the flag turns later stopCalibration calls into no-ops, and the "完成" label
            // makes the next tap call finish().
            isCompassCalibrating = false
            mBinding.actionStartCalibration.text = "完成"
            showToast("校准完成")
        }
    }

    private fun startCalibration() {
        // Guard against a second start while a calibration is running.
        if (isCompassCalibrating) return
        mBinding.actionStartCalibration.text = "停止"
        SolosClientSdk.getSolosDeviceManager().startCompassCalibration()
        isCompassCalibrating = true
    }

    private fun stopCalibration() {
        if (!isCompassCalibrating) return
        mBinding.actionStartCalibration.text = "开始校准"
        SolosClientSdk.getSolosDeviceManager().stopCompassCalibration()
        isCompassCalibrating = false
    }

    private fun initEvent() {

        mBinding.titleBar.setLeftImageViewListener {
            onBackPressed()
        }

        mBinding.actionStartCalibration.singleClick {
            val text = mBinding.actionStartCalibration.text
            // Dispatch is based on the button text, so these strings must exactly match the labels
            // set in startCalibration, stopCalibration and onComplete.
            if (text == "开始校准") {
                startCalibration()
            } else if (text == "停止") {
                stopCalibration()
            } else if (text == "完成") {
                finish()
            }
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
