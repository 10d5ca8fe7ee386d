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
}
