/*
 * Implements every DfuProgressListener callback as a log line under the OtaUpdate tag and does
 * nothing else. The class is open and its overrides are not final. A subclass can override only
 * the callbacks it reacts to and keep logging for the rest. An instance receives events once
 * registered, for example through DfuUtils.setDfuProgressListener.
 */
package com.mivito.biz_fish_roller.dfu

import com.mivito.lib_base.log.LogUtils
import no.nordicsemi.android.dfu.DfuProgressListener

open class SimpleDfuProgressListener : DfuProgressListener {
    override fun onDeviceConnecting(deviceAddress: String) {
        LogUtils.dt("OtaUpdate", " onDeviceConnecting : ")
    }

    override fun onDeviceConnected(deviceAddress: String) {
        LogUtils.dt("OtaUpdate", "onDeviceConnected: ")
    }

    override fun onDfuProcessStarting(deviceAddress: String) {
        LogUtils.dt("OtaUpdate", "onDfuProcessStarting: ")
    }

    override fun onDfuProcessStarted(deviceAddress: String) {
        LogUtils.dt("OtaUpdate", "onDfuProcessStarted: ")
    }

    override fun onEnablingDfuMode(deviceAddress: String) {
        LogUtils.dt("OtaUpdate", "onEnablingDfuMode: ")
    }

    override fun onProgressChanged(
        deviceAddress: String,
        percent: Int,
        speed: Float,
        avgSpeed: Float,
        currentPart: Int,
        partsTotal: Int
    ) {
        // Joins the fields with ====, the address running straight into the text; percent 40,
        // speed 1.5, average 1.2, part 1 of 2 logs the address followed by 升级进度
        // 40====1.5====1.2====1====2.
        LogUtils.dt("OtaUpdate", "$deviceAddress" + "升级进度 " + percent+"====$speed"+"====$avgSpeed"+"====$currentPart"+"====$partsTotal")
    }

    override fun onFirmwareValidating(deviceAddress: String) {
        LogUtils.dt("OtaUpdate", "onFirmwareValidating: ")
    }

    /**
     * This is the only callback whose address is nullable; it is not used in the log line.
     */
    override fun onDeviceDisconnecting(deviceAddress: String?) {
        LogUtils.dt("OtaUpdate", "onDeviceDisconnecting: ")
    }

    override fun onDeviceDisconnected(deviceAddress: String) {
        LogUtils.dt("OtaUpdate", "onDeviceDisconnected: ")
    }

    override fun onDfuCompleted(deviceAddress: String) {
        LogUtils.dt("OtaUpdate", "onDfuCompleted: ")
    }

    override fun onDfuAborted(deviceAddress: String) {
        LogUtils.dt("OtaUpdate", "onDfuAborted: 升级失败")
    }

    override fun onError(deviceAddress: String, error: Int, errorType: Int, message: String?) {
        LogUtils.dt("OtaUpdate", "onError: 升级错误 error: $error , errorType: $errorType  ,  message: $message")
    }
}
