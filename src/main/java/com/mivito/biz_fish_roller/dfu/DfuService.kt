/*
 * Runs the Nordic DFU service for this app, sending notification taps to DfuNotificationActivity,
 * with the library's debug mode off.
 */
package com.mivito.biz_fish_roller.dfu

import android.app.Activity
import no.nordicsemi.android.dfu.DfuBaseService

class DfuService : DfuBaseService() {
    override fun getNotificationTarget(): Class<out Activity>? {
        return DfuNotificationActivity::class.java
    }

    override fun isDebug(): Boolean {
        return false
    }
}
