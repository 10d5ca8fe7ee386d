/*
 * Takes a simulated reel through device set-up, then follows its link state into the devices tab.
 * The reel is switched off mid set-up to raise the disconnect dialog, then switched back on for a
 * retry. The test backs out to read the tab's connection label. Finally, Robolectric's Bluetooth
 * adapter is turned off and the state-change broadcast is sent by hand, which must flip the label
 * to not connected.
 */
package com.mivito.common.blue

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.widget.TextView
import com.clj.fastble.sim.SimulatedReel
import com.mivito.AppTest
import com.mivito.biz_fish_roller.init.onPage
import com.mivito.host.Phone
import com.mivito.lib_base.utils.ScanRecordUtil
import com.mivito.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseBleActivityTest : AppTest() {

    /**
     * Returns null when the label is absent or is not a TextView, so the waits below keep polling
     * instead of throwing.
     */
    private fun Phone.connectState() = (find("tv_connect_state") as? TextView)?.text?.toString()

    @Test
    fun theReelsLinkAndTheBluetoothSwitchReachTheScreensThatWatchThem() {
        val reel = SimulatedReel.get()
        signedIn()
        // The permission prompt has to be granted before the bottom tab can be tapped.
        phone.launch().until("允许").tap("允许").tap("设备")
        // The shadow adapter is enabled before the set-up page opens, so set-up starts with
        // Bluetooth on.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // The pack string is parsed out of the reel's own scan record, so the set-up page gets the
        // same manufacturer data a scan of that reel would give.
        phone.open("/roller/deviceInit", mapOf("mDeviceMac" to reel.mac, "mDeviceName" to reel.name,
            "mDevicePack" to ScanRecordUtil.parseFromBytes(reel.scanRecord).manufacturerSpecificString))
            .onPage(1)
        // the reel goes out of range during the set-up, then comes back and the person retries
        reel.command("off")
        phone.until("message")
        assertEquals("设备已断开连接", (phone.find("message") as TextView).text.toString())
        reel.command("on")
        phone.tap("retry").onPage(2)
        assertTrue(reel.isConnected)
        // leaving the set-up: the devices tab shows the bound reel connected
        repeat(3) { phone.back() }
        phone.until("tv_connect_state 已连接") { connectState() == "已连接" }
        phone.screen().let { assertTrue(it, it.contains("tv_connect_state AppCompatTextView \"已连接\"")) }
        // Bluetooth switched off in the phone's settings
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        // Turning off the shadow adapter is paired with an explicit broadcast, so receivers that
        // watch the adapter state hear of the change.
        phone.app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF))
        phone.until("tv_connect_state 未连接") { connectState() == "未连接" }
        assertTrue(phone.screen().contains("tv_connect_state AppCompatTextView \"未连接\""))
    }
}
