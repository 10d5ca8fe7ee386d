package com.mivito.biz_fish_roller.error

import com.clj.fastble.sim.SimulatedReel
import com.mivito.AppTest
import com.mivito.biz_fish_roller.main.reelDashboard
import com.mivito.common.biz_home.FishSpotsEntity
import com.mivito.host.backend.Backend
import com.mivito.host.backend.DeviceState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RollerErrorActivityTest : AppTest() {

    @Test
    fun aLowBatteryFaultIsListedFromTheSessionAndMarkedRead() {
        val reel = SimulatedReel.get()
        reelDashboard()
        reel.command("battery 8")
        phone.wait(500)
        val spot = FishSpotsEntity(0, "North lake", "North lake", "116.40", "39.90", "0", 1)
        phone.open("/lura/main", mapOf("mDeviceMac" to reel.mac, "mFishSpotsEntity" to spot)).wait(1500)
        phone.tap("action_exception").wait(1000)
        assertTrue(phone.top is RollerErrorActivity)
        assertTrue(phone.find("btn_have_read") != null)
        phone.tap("btn_have_read").wait(1000)
        assertEquals(emptyList<DeviceState.Fault>(), DeviceState.of(Backend.store).faults)
        assertTrue(phone.screen().contains("\"暂无异常\""))
    }

    @Test
    fun onlyABatteryUnderTenIsAFaultAndEachTypeHasItsOwnRowHandledAlone() {
        val reel = SimulatedReel.get()
        reelDashboard()
        val faults = DeviceState.of(Backend.store).faults
        for (level in listOf(10, 0, 9)) {
            reel.command("battery $level")
            phone.wait(500)
        }
        assertEquals(listOf(3), faults.map { it.exceptionalType })
        // a fried line, a cut line and a maintenance reminder beside the low battery
        (0..2).forEach { faults.add(DeviceState.Fault("7", it, System.currentTimeMillis())) }
        phone.open(RollerErrorActivity::class.java.name, mapOf(RollerErrorActivity.KEY_DEVICE_ID to "7")).wait(1000)
        listOf("btn_fry_line", "tv_cut_line_count", "btn_maintain", "btn_have_read").forEach { assertTrue(it, phone.find(it) != null) }
        phone.tap("btn_maintain").wait(1000)
        assertEquals(listOf(0, 1, 3), faults.map { it.exceptionalType }.sorted())
        assertTrue(phone.find("btn_maintain") == null)
    }
}
