/*
 * Wraps the Nordic DFU library as one process-wide instance that starts, pauses, aborts and tears
 * down a firmware update. startUpdate creates notification channels, configures a
 * DfuServiceInitiator for the device MAC and zip file, starts DfuService and keeps the returned
 * controller. pauseDevice, abortDevice and dispose act through that stored controller, and only
 * while DfuService shows up among running services. Progress listeners are added and removed
 * separately through DfuServiceListenerHelper.
 */
package com.mivito.biz_fish_roller.dfu

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import kotlin.LazyThreadSafetyMode
import no.nordicsemi.android.dfu.DfuProgressListener
import no.nordicsemi.android.dfu.DfuServiceController
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper
import kotlin.jvm.JvmStatic

class DfuUtils {

    /**
     * Set by startUpdate and cleared by dispose; while null, pause and abort do nothing.
     */
    private var serviceController: DfuServiceController? = null

    private var starter: DfuServiceInitiator? = null
    val CONNECTED_DEVICE_CHANNEL = "connected_device_channel"
    val FILE_SAVED_CHANNEL = "file_saved_channel"
    val PROXIMITY_WARNINGS_CHANNEL = "proximity_warnings_channel"

    /**
     * 添加升级监听
     */
    fun setDfuProgressListener(
        mContext: Context?,
        dfuProgressListener: DfuProgressListener?
    ) {
        // Both arguments are force-unwrapped, so a null context or listener throws;
        // cancelDfuProgressListener follows the same rule.
        DfuServiceListenerHelper.registerProgressListener(mContext!!, dfuProgressListener!!)
    }

    /**
     * 取消升级监听
     */
    fun cancelDfuProgressListener(
        mContext: Context?,
        dfuProgressListener: DfuProgressListener?
    ) {
        DfuServiceListenerHelper.unregisterProgressListener(mContext!!, dfuProgressListener!!)
    }

    /**
     * 升级方法
     */
    fun startUpdate(
        mContext: Context?,
        deviceMac: String?,
        deviceName: String?,
        mDeviceZipFilePath: String?
    ) {
        // A null zip path returns before any channel or service is touched; a null deviceMac or
        // mContext still throws at a !! further down.
        if (mDeviceZipFilePath == null) {
            return
        }
        createNotification(mContext)
        starter = DfuServiceInitiator(deviceMac!!)
            .setDeviceName(deviceName)
            .setKeepBond(false)
            .setForceDfu(false)
            .setPacketsReceiptNotificationsEnabled(false)
            .setPacketsReceiptNotificationsValue(12)
            .setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true)
        starter!!.setZip(mDeviceZipFilePath)
        // The controller returned here is the only handle that pauseDevice, abortDevice and
        // dispose use.
        serviceController = starter!!.start(
            mContext!!,
            DfuService::class.java
        )

    }

    private fun createNotification(mContext: Context?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android 8 and above the library's DFU channel is created first, then three app
            // channels; below that no channel is created.
            DfuServiceInitiator.createDfuNotificationChannel(mContext!!)

            val channel = NotificationChannel(
                CONNECTED_DEVICE_CHANNEL, "Background connections",
                NotificationManager.IMPORTANCE_LOW
            )
            channel.description = "Shows a notification when a device is connected in background."
            channel.setShowBadge(false)
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)

            val channel1 = NotificationChannel(
                FILE_SAVED_CHANNEL, "Files",
                NotificationManager.IMPORTANCE_LOW
            )
            channel1.description = "Shows notifications when new files has been saved."
            channel1.setShowBadge(false)
            channel1.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE)

            val channel2 = NotificationChannel(
                PROXIMITY_WARNINGS_CHANNEL, "Proximity warnings",
                NotificationManager.IMPORTANCE_LOW
            )
            channel2.description =
                "Shows notifications when a proximity device got out of range."
            channel2.setShowBadge(false)
            channel2.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC)

            val notificationManager =
                mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Creating a channel whose id already exists does not add a second one, so repeated
            // startUpdate calls leave one channel per id.
            notificationManager.createNotificationChannel(channel)
            notificationManager.createNotificationChannel(channel1)
            notificationManager.createNotificationChannel(channel2)

        }
    }

    fun pauseDevice(mContext: Context) {
        if (isDfuServiceRunning(mContext)) {
            if (serviceController != null) {
                serviceController!!.pause()
            }
        }
    }

    fun abortDevice(mContext: Context) {
        if (isDfuServiceRunning(mContext)) {
            if (serviceController != null) {
                serviceController!!.abort()
            }
        }
    }

    fun isDfuServiceRunning(mContext: Context): Boolean {
        val manager =
            mContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Matches DfuService by class name; Integer.MAX_VALUE keeps a count limit from cutting the
        // list short.
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (DfuService::class.java.name == service.service.className) {
                return true
            }
        }
        return false
    }

    fun dispose(mContext: Context) {

        // Abort and stopService run only when the service is running and a controller exists; the
        // references below are cleared either way, so pause and abort do nothing until startUpdate
        // runs again.
        if (isDfuServiceRunning(mContext)) {
            if (serviceController != null) {
                serviceController?.abort()
                mContext.stopService(Intent(mContext, DfuService::class.java))
            }
        }

        if (starter != null) {
            starter = null
        }

        if (serviceController != null) {
            serviceController = null
        }
    }


    companion object {
        /**
         * Synchronized lazy creation yields one DfuUtils per process, so the controller stored by
         * one caller is the one every other caller pauses or aborts.
         */
        @JvmStatic
        val instance: DfuUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DfuUtils()
        }
    }
}
