/*
 * Tests a firmware update from the reel's settings: the update screen shows V1.1.0, confirming
 * marks it as updating, and the Nordic DFU service is started with the reel's address and a
 * non-empty downloaded file. While updating, back keeps the screen; an error broadcast from the
 * DFU library, sent through LocalBroadcastManager, releases it so back reaches the settings again.
 */
package com.mivito.biz_fish_roller.setting.ota

import android.content.Intent
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.clj.fastble.sim.SimulatedReel
import com.mivito.AppTest
import com.mivito.biz_fish_roller.dfu.DfuService
import com.mivito.biz_fish_roller.main.allow
import com.mivito.biz_fish_roller.main.reelDashboard
import com.mivito.biz_fish_roller.setting.RollerSettingActivity
import com.mivito.until
import no.nordicsemi.android.dfu.DfuBaseService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class OtaUpdateActivityTest : AppTest() {

    private fun text(id: String) = (phone.find(id) as TextView).text.toString()

    @Test
    fun theNewFirmwareIsDownloadedAndHandedToTheNordicDfuService() {
        reelDashboard(modelId = 39).tap("action_setting")
        phone.allow().until("去更新").tap("去更新").until("tv_version V1.1.0") { (find("tv_version") as? TextView)?.text?.toString() == "V1.1.0" }
        assertEquals(listOf("现有最新固件版本", "V1.1.0"), listOf(text("tv_version_desc"), text("tv_version")))
        phone.tap("btn_update").tap("confirm").until("tv_version_desc 更新中...") { (find("tv_version_desc") as? TextView)?.text?.toString() == "更新中..." }
        assertEquals("更新中...", text("tv_version_desc"))
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Robolectric's started-service queue is read until the DfuService intent; once the queue
        // returns null the sequence ends, and first then throws and fails the test.
        val dfu = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == DfuService::class.java.name }
        assertEquals(SimulatedReel.get().mac, dfu.getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS))
        // A length above 0 means the download wrote the firmware file before the service was
        // started.
        assertTrue(File(dfu.getStringExtra(DfuBaseService.EXTRA_FILE_PATH)!!).length() > 0)
        // the screen holds while updating; the library's failure broadcast releases it
        phone.back()
        assertTrue(phone.top is OtaUpdateActivity)
        // The broadcast carries the reel's mac as its device address, a disconnect error code and
        // the error type "other".
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent(DfuBaseService.BROADCAST_ERROR)
            .putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, SimulatedReel.get().mac)
            .putExtra(DfuBaseService.EXTRA_DATA, DfuBaseService.ERROR_DEVICE_DISCONNECTED)
            .putExtra(DfuBaseService.EXTRA_ERROR_TYPE, DfuBaseService.ERROR_TYPE_OTHER))
        // the broadcast reaches the screen through the main looper, not from the backend or the reel
        phone.wait(500).back().until("RollerSettingActivity") { top is RollerSettingActivity }
        // Reaching the settings screen shows that the error broadcast released the hold on back.
        assertTrue(phone.top is RollerSettingActivity)
    }
}
