/*
 * Serves as the tap target of the firmware-update notification. When it is the only activity in
 * its task, it reopens OtaUpdateActivity in a new task with the notification's extras. Otherwise
 * it just finishes, so the existing screen stack stays in front.
 */
package com.mivito.biz_fish_roller.dfu

import android.content.Intent
import android.os.Bundle
import com.mivito.biz_fish_roller.setting.ota.OtaUpdateActivity
import com.mivito.common.ui.activity.BaseActivity
import no.nordicsemi.android.dfu.DfuBaseService

/**
 *  只为重启升级页面
 */

class DfuNotificationActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isTaskRoot) {
            val intent = Intent(this, OtaUpdateActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Throws if the launching intent carries no extras.
            intent.putExtras(getIntent().getExtras()!!)
            // The DFU library names the device under its own keys; the OTA screen reads its own.
            intent.putExtra(OtaUpdateActivity.KEY_DEVICE_MAC, getIntent().getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS))
            intent.putExtra(OtaUpdateActivity.KEY_DEVICE_NAME, getIntent().getStringExtra(DfuBaseService.EXTRA_DEVICE_NAME))
            startActivity(intent)
        }
        finish()
    }
}
