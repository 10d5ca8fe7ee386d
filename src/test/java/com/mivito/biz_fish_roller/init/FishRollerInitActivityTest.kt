/*
 * Robolectric tests that drive the reel set-up screen at "/roller/deviceInit" against the
 * simulated reel and backend, then check what the reel, the backend's device list and the phone's
 * reel row hold. Each test signs in, launches the app and answers the permission prompt before
 * openForTheReel opens the set-up with Bluetooth on. The pager helper onPage polls for a page and
 * an idle scroll state, because the reel's answers move the pager asynchronously. row reads the
 * stored row by the reel's mac and is used only once a wait has shown the row is there.
 */
package com.mivito.biz_fish_roller.init

import android.bluetooth.BluetoothAdapter
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.clj.fastble.sim.SimulatedReel
import com.mivito.AppTest
import com.mivito.biz_home.HomeActivity
import com.mivito.common.database.BlueDatabase
import com.mivito.host.Phone
import com.mivito.host.backend.Backend
import com.mivito.host.backend.DeviceState
import com.mivito.lib_base.utils.ScanRecordUtil
import com.mivito.until
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Waits until the reel set-up's pager has come to rest on page [n] (from 0), as the answer it waited for moves it (the link and the binding take longer on a busy machine). */
internal fun Phone.onPage(n: Int): Phone = until("set-up page $n", 30) {
    (find("viewPager") as? ViewPager2)?.let { it.currentItem == n && it.scrollState == ViewPager2.SCROLL_STATE_IDLE } == true
}

@RunWith(RobolectricTestRunner::class)
class FishRollerInitActivityTest : AppTest() {

    private val reel get() = SimulatedReel.get()

    /** The set-up as the scan starts it for the reel, Bluetooth on. */
    private fun openForTheReel(): Phone {
        // The shadow adapter is enabled before the route opens, so the screen starts with
        // Bluetooth already on.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // The three extras are the reel's mac, its name and the manufacturer-specific string
        // parsed from its raw scan record.
        return phone.open("/roller/deviceInit", mapOf("mDeviceMac" to reel.mac, "mDeviceName" to reel.name,
        "mDevicePack" to ScanRecordUtil.parseFromBytes(reel.scanRecord).manufacturerSpecificString))
    }

    /**
     * The DAO query is a suspend call, hence runBlocking; the !! makes a missing row fail the test
     * with a NullPointerException.
     */
    private fun row() = runBlocking { BlueDatabase.get().rollerDao().query(reel.mac) }!!

    @Test
    fun theReelIsBoundNamedSetUpWoundOnAndShowsOnTheDevicesTab() {
        signedIn()
        phone.launch().until("允许").tap("允许").tap("设备")
        openForTheReel().onPage(1)
        phone.type("et_device_alias", "Lake reel").tap("下一步").onPage(2)
        // The pager is still on page 2 after this next, and the rod and line fields below are
        // filled on that page.
        phone.tap("mLeftIv").tap("下一步").onPage(2)
        // Both pickers are confirmed without choosing another entry, which is how the row later
        // holds "PE 0.6号".
        phone.type("et_rod_len", "2.7").tap("tv_wire_type").tap("tv_confirm").tap("tv_wire_size").tap("tv_confirm")
        phone.tap("下一步").onPage(3)
        // The typed 2.7 reaches the reel as 270, a hundredfold, while the phone's row keeps "2.7".
        assertEquals(270, reel.rodLength)
        // The wait ends only once the reel itself reports winding, so the wind command below lands
        // during winding.
        phone.tap("跳过").onPage(4).until("the reel winding") { reel.describe().contains("(winding)") }
        reel.command("wind 123.45")
        phone.until("tv_online_length 123.45") { (find("tv_online_length") as? TextView)?.text?.toString() == "123.45" }
        assertEquals("123.45", (phone.find("tv_online_length") as TextView).text.toString())
        phone.tap("完成上线").tap("confirm").until("Lake reel on the devices tab") { top is HomeActivity && find("Lake reel") != null }

        assertTrue(phone.top is HomeActivity)
        assertTrue(phone.screen().contains("\"Lake reel\""))
        val device = DeviceState.of(Backend.store).devices.single()
        assertEquals(listOf("Lake reel", "白羊座1号", "true"), listOf(device.deviceAlias, device.deviceModelName, "${device.lineOnline}"))
        assertEquals(listOf("Lake reel", "2.7", "PE 0.6号", "123.45", "true"),
            row().let { listOf(it.deviceAlias, it.rodLength, it.wireName, it.wireCapacity, "${it.isOnline}") })
        assertTrue(reel.isOnline)
    }

    @Test
    fun theParameterReplyIsStoredAsTheReelSentIt() {
        signedIn()
        phone.launch().until("允许").tap("允许")
        // The firmware version is filled only by the parameter reply, so a non-empty value means
        // the row is complete.
        openForTheReel().until("the reel's parameters stored") {
            runBlocking { BlueDatabase.get().rollerDao().query(reel.mac) }?.fwVersion?.isNotEmpty() == true
        }
        // after the factory reset: wire 01 (PE 0.6), rod 1.80 m, nothing wound; the reel's own counters stay
        val r = row()
        // The rod-length word "00b4" is 0x00b4 = 180, matching the "1.80" m rod.
        assertEquals(listOf("01", "1.80", "00b4", "0.00", "PE 0.6号", "V1.0.0"),
            listOf(r.wireSizeByte, r.rodLength, r.rodLengthByte, r.wireCapacity, r.wireName, r.fwVersion))
        assertEquals(listOf(268, 3, 0, 86), listOf(r.bootNumber, r.cutLineNumber, r.breathLightState, r.batteryValue))
        assertEquals("27.50", r.cutLineSumLen)
        assertEquals(listOf(false, false), listOf(r.isNearToss, r.isOnline))
    }

    @Test
    fun aReelBoundToAnotherAccountShowsTheBindErrorAndRetryChecksAgain() {
        signedIn()
        val devices = DeviceState.of(Backend.store).devices
        // Device "77" binds the same mac to a second user, so the set-up sees the reel as taken.
        devices.add(DeviceState.Device("77", Backend.store.createUser("13800000002").id, 1, reel.mac))
        phone.launch().until("允许").tap("允许")
        openForTheReel().until("message")
        assertEquals("该设备已被其他账号绑定", (phone.find("message") as TextView).text.toString())
        assertTrue(!reel.isConnected)
        // Clearing the backend's devices removes the other binding, so the retry's check passes
        // and the reel connects.
        devices.clear()
        phone.tap("retry").until("et_device_alias") { find("et_device_alias") != null && reel.isConnected }
        assertNotNull(phone.find("et_device_alias"))
        assertTrue(reel.isConnected)
    }
}
