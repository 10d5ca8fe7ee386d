/*
 * Checks that from the reel dashboard's settings the find row makes the simulated reel count one
 * find, and that unbinding removes the backend device, disconnects the reel and returns home with
 * the alias gone.
 */
package com.mivito.biz_fish_roller.setting

import com.clj.fastble.sim.SimulatedReel
import com.mivito.AppTest
import com.mivito.biz_fish_roller.main.allow
import com.mivito.biz_fish_roller.main.reelDashboard
import com.mivito.biz_home.HomeActivity
import com.mivito.host.backend.Backend
import com.mivito.host.backend.DeviceState
import com.mivito.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RollerSettingActivityTest : AppTest() {

    @Test
    fun findTheReelThenUnbindItAndItLeavesTheDevicesTabAndTheBackend() {
        reelDashboard().tap("action_setting")
        phone.allow().until("RollerSettingActivity") { top is RollerSettingActivity }
        phone.tap("rl_findDevice_item").until("the reel found") { SimulatedReel.get().findCount > 0 }
        // One tap gives exactly one find.
        assertEquals(1, SimulatedReel.get().findCount)
        val devices = DeviceState.of(Backend.store).devices
        phone.tap("btn_unbind_device").tap("confirm").until("the reel unbound and gone from the devices tab") {
            // All four conditions are polled together because the backend, the link and the screen
            // change separately.
            devices.isEmpty() && top is HomeActivity && !SimulatedReel.get().isConnected && !screen().contains("Lake reel")
        }
        assertTrue(DeviceState.of(Backend.store).devices.isEmpty())
        assertTrue(phone.top is HomeActivity)
        assertFalse(SimulatedReel.get().isConnected)
        assertFalse(phone.screen().contains("Lake reel"))
    }
}
