/*
 * Checks the reel scan screen reached from the devices tab, with the BLE peripherals simulated
 * behind the fastble library. scanFromTheDevicesTab signs in, goes through the permission dialogs
 * and the add menu, and returns the adapter's data list once the simulated reel is in it. The
 * assertions then read that list as the scan goes on. One test taps the reel and checks that the
 * setup wizard gets its address, name and advertisement pack. The other registers extra
 * advertisers to check the name filter and that each device is listed once.
 */
package com.mivito.biz_search.scan

import androidx.recyclerview.widget.RecyclerView
import com.clj.fastble.sim.SimulatedPeripherals
import com.clj.fastble.sim.SimulatedReel
import com.mivito.AppTest
import com.mivito.biz_community.idle
import com.mivito.biz_fish_roller.init.FishRollerInitActivity
import com.mivito.biz_search.R
import com.mivito.biz_search.model.ScanDeviceBean
import com.mivito.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScanDevicesActivityTest : AppTest() {

    /** A device in range that only advertises. */
    private class Advertiser(private val name: String?, private val mac: String) : SimulatedPeripherals.Peripheral {
        override fun getName() = name
        override fun getMac() = mac
        override fun getRssi() = -70
        override fun getScanRecord() = ByteArray(0)
        override fun isAdvertising() = true
        override fun onConnect(link: SimulatedPeripherals.Link) = false
        override fun onDisconnect() {}
        override fun onSubscribe(serviceUuid: String, characteristicUuid: String, enable: Boolean) = false
        override fun onWrite(serviceUuid: String, characteristicUuid: String, value: ByteArray) = false
        override fun onRead(serviceUuid: String, characteristicUuid: String): ByteArray? = null
    }

    private fun scanFromTheDevicesTab(): List<ScanDeviceBean> {
        signedIn()
        // Two permission prompts come in this order: one when home opens and one after 智能渔轮 is
        // chosen.
        phone.launch().until("允许").tap("允许").tap("设备").idle().tap("iv_add_devices").tap("智能渔轮").until("允许").tap("允许")
        val rows = (phone.top!!.findViewById<RecyclerView>(R.id.recycle_view).adapter as ScanDevicesAdapter).data
        phone.until("the reel in the scan list") { rows.any { it.deviceName == SimulatedReel.get().name } }
        return rows
    }

    @Test
    fun theReelShowsOnceWithItsImageAndOpensTheWizardWithItsAdvertisement() {
        val rows = scanFromTheDevicesTab()
        val reel = SimulatedReel.get()
        assertEquals(listOf(reel.name), rows.map { it.deviceName })
        assertNotNull(rows[0].imgUrl)
        phone.tap(reel.name)
        val wizard = phone.top as FishRollerInitActivity
        assertEquals(reel.mac, wizard.mDeviceMac)
        assertEquals(reel.name, wizard.mDeviceName)
        // company id, the reel's address, model 39, hardware version 1, batch 5
        assertEquals("FFFF" + reel.mac.replace(":", "") + "270105", wizard.mDevicePack)
    }

    @Test
    fun onlyNamesWhosePartBeforeTheFirstUnderscoreIsIreelAreListedEachDeviceOnce() {
        // ireel_0001 differs from iREEL only in case and is expected to be listed. iREELX_0002
        // shares the letters, but its part before the underscore is longer. The third name has no
        // underscore, and the fourth has no name at all.
        SimulatedPeripherals.register(Advertiser("ireel_0001", "C4:7F:0E:00:00:01"))
        SimulatedPeripherals.register(Advertiser("iREELX_0002", "C4:7F:0E:00:00:02"))
        SimulatedPeripherals.register(Advertiser("JBL Flip 5", "C4:7F:0E:00:00:03"))
        SimulatedPeripherals.register(Advertiser(null, "C4:7F:0E:00:00:04"))
        val rows = scanFromTheDevicesTab()
        phone.until("ireel_0001 in the scan list") { rows.any { it.deviceName == "ireel_0001" } }
        // a while longer: the others stay out and each device is still listed once
        phone.wait(1000)
        // The simulated reel comes first and ireel_0001 second, each once, even after the extra
        // second of scanning.
        assertEquals(listOf(SimulatedReel.get().name, "ireel_0001"), rows.map { it.deviceName })
    }
}
