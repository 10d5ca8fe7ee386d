/*
 * Tests the smart glasses from the devices tab against simulated glasses and the simulated
 * backend's device state. bound finds the first backend device of type 2, and the tests use it to
 * wait for binding and unbinding. glassesBound skips the wizard by pairing the glasses and adding
 * that device record directly. Glasses settings are read with setting and two numbers. Each test
 * waits with until for the screen and the glasses to agree before asserting.
 */
package com.mivito.biz_fish_glass

import android.widget.SeekBar
import android.widget.TextView
import com.mivito.biz_home.HomeActivity
import com.mivito.AppTest
import com.mivito.biz_community.idle
import com.mivito.host.GlassesHost
import com.mivito.host.backend.Backend
import com.mivito.host.backend.DeviceState
import com.mivito.until
import gaia.SimulatedGlasses
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import org.robolectric.RobolectricTestRunner

/** The glasses from the devices tab: the pairing wizard, their detail page and their settings. */
@RunWith(RobolectricTestRunner::class)
class GlassesTest : AppTest() {

    /**
     * Null while no device of type 2 is in the store, for any account.
     */
    private fun bound() = DeviceState.of(Backend.store).devices.firstOrNull { it.deviceTypeId == 2 }

    /** Glasses a previous session paired in the phone's settings and bound to this account. */
    private fun glassesBound() {
        // Pairs the glasses in the phone's settings and inserts the backend record, so the detail
        // page can connect without running the pairing wizard.
        signedIn()
        GlassesHost.pair()
        // The record belongs to the account whose phone is 13800000001.
        val uid = Backend.store.userByPhone("13800000001")!!.id
        DeviceState.of(Backend.store).devices.add(DeviceState.Device("G1", uid, 2, SimulatedGlasses.ADDRESS).apply {
            deviceName = SimulatedGlasses.NAME
            deviceAlias = "My glasses"
            deviceModelName = SimulatedGlasses.NAME
        })
    }

    @Test
    fun pairingWizardBindsTheGlassesAndCalibratesTheCompass() {
        signedIn()
        GlassesHost.pair()
        // From the devices tab: add a device, choose the tv_two option and grant both permission
        // prompts.
        phone.launch().until("设备").tap("设备").until("iv_add_devices").tap("iv_add_devices").tap("tv_two").tap("允许").tap("允许")
        // guide, the open instructions, then the match page connects the paired glasses and binds them
        phone.tap("btn_next").tap("btn_next").until("the glasses bound") { bound() != null && top is GlassMatchSuccessActivity }
        assertEquals(SimulatedGlasses.ADDRESS, bound()?.deviceMac)
        assertTrue(phone.top is GlassMatchSuccessActivity)
        // Calibration gets a larger limit, 40, to reach its 完成 text.
        phone.tap("开始校准").until("完成", 40)
        assertTrue(phone.screen().contains("\"完成\""))
    }

    @Test
    fun detailReadsAndWritesTheGlassesSettings() {
        glassesBound()
        phone.launch().until("设备").tap("设备").idle().tap("允许").tap("sl_device").until("已连接 and the wear volume read") {
            // The wait ends only when the slider shows the value read from the glasses.
            find("已连接") != null && (find("sb_wear_voice") as? SeekBar)?.progress == SimulatedGlasses.get().setting(2, 3)
        }
        assertTrue(phone.screen().contains("已连接"))
        val wear = phone.find("sb_wear_voice") as SeekBar
        assertEquals(SimulatedGlasses.get().setting(2, 3), wear.progress)
        // Typing into the slider sets its progress. The wait needs the glasses to hold 4 and the
        // success toast to appear.
        phone.type("sb_wear_voice", "4").until("the wear volume 4 set on the glasses") {
            SimulatedGlasses.get().setting(2, 3) == 4 && ShadowToast.getTextOfLatestToast() == "设置成功"
        }
        assertEquals(4, SimulatedGlasses.get().setting(2, 3))
        assertTrue(phone.newToasts().contains("设置成功"))
    }

    @Test
    fun settingsManageBatteryAndLinkLossThenUnbind() {
        glassesBound()
        phone.launch().until("设备").tap("设备").idle().tap("允许").tap("sl_device").until("已连接").tap("action_setting")
        assertEquals("1.31.7", (phone.find("tv_firmware_version") as TextView).text)
        // auto power-off after the wheel's first entry, one minute
        phone.tap("rl_battery_item").tap("ctl_auto_close_time_item").tap("tv_confirm")
            .until("auto power-off after 1 min on the glasses") { SimulatedGlasses.get().setting(2, 0) == 1 }
        assertEquals(1, SimulatedGlasses.get().setting(2, 0))
        // link-loss alert for the wheel's first duration, sent in seconds
        phone.back().tap("rl_disconnectTip_item").until("tv_link_loss_time read from the glasses") { (find("tv_link_loss_time") as? TextView)?.text?.isNotEmpty() == true }
        phone.tap("ctl_link_loss_time_item").tap("tv_confirm").until("the link-loss time on the glasses") {
            (find("tv_link_loss_time") as? TextView)?.text?.toString()?.toIntOrNull()?.let { SimulatedGlasses.get().setting(2, 6) == it * 60 } == true
        }
        val minutes = (phone.find("tv_link_loss_time") as TextView).text.toString().toInt()
        assertEquals(minutes * 60, SimulatedGlasses.get().setting(2, 6))
        // Unbinding must remove the backend record and return to home.
        phone.back().tap("btn_unbind_device").tap("confirm").until("the glasses unbound") { bound() == null && top is HomeActivity }
        assertNull(bound())
        assertTrue(phone.top is HomeActivity)
    }
}
