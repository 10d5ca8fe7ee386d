/*
 * Tests the reel fault page. The simulated reel reports battery levels, the app posts a
 * low-battery fault to the simulated backend, and the fault page lists faults and marks them
 * handled. reelDashboard runs first to set up the reel session. faults is the backend's own list,
 * so waits on it see faults arrive and disappear.
 */
package com.mivito.biz_fish_roller.error

import com.clj.fastble.sim.SimulatedReel
import com.mivito.AppTest
import com.mivito.biz_fish_roller.main.reelDashboard
import com.mivito.common.biz_home.FishSpotsEntity
import com.mivito.host.backend.Backend
import com.mivito.host.backend.DeviceState
import com.mivito.until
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
        val faults = DeviceState.of(Backend.store).faults
        // A level of 8 is under ten, so a low-battery fault is expected.
        reel.command("battery 8")
        phone.until("the low battery fault on the backend") { faults.isNotEmpty() }
        // A fishing spot that the main route receives together with the reel's address.
        val spot = FishSpotsEntity(0, "North lake", "North lake", "116.40", "39.90", "0", 1)
        // the page knows the reel's id once it shows the reel's alias
        phone.open("/lura/main", mapOf("mDeviceMac" to reel.mac, "mFishSpotsEntity" to spot)).until("Lake reel")
        phone.tap("action_exception").until("btn_have_read")
        assertTrue(phone.top is RollerErrorActivity)
        assertTrue(phone.find("btn_have_read") != null)
        // Marking the fault read removes it from the backend, and the page then shows its empty
        // text.
        phone.tap("btn_have_read").until("暂无异常") { faults.isEmpty() && find("暂无异常") != null }
        assertEquals(emptyList<DeviceState.Fault>(), DeviceState.of(Backend.store).faults)
        assertTrue(phone.screen().contains("\"暂无异常\""))
    }

    @Test
    fun onlyABatteryUnderTenIsAFaultAndEachTypeHasItsOwnRowHandledAlone() {
        val reel = SimulatedReel.get()
        reelDashboard()
        val faults = DeviceState.of(Backend.store).faults
        // a fixed while after each level: 10 posts nothing, and 9 after 0 no second fault
        for (level in listOf(10, 0, 9)) {
            reel.command("battery $level")
            // Fixed waits are used instead of until, because the checks are that nothing gets
            // posted in that time.
            phone.wait(500)
        }
        phone.until("the low battery fault on the backend") { faults.isNotEmpty() }
        // Only type 3, the low-battery type, is present.
        assertEquals(listOf(3), faults.map { it.exceptionalType })
        // a fried line, a cut line and a maintenance reminder beside the low battery
        (0..2).forEach { faults.add(DeviceState.Fault("7", it, System.currentTimeMillis())) }
        val rows = listOf("btn_fry_line", "tv_cut_line_count", "btn_maintain", "btn_have_read")
        // Opens the page directly for device "7". The wait needs one row per fault type, including
        // btn_have_read for the low battery.
        phone.open(RollerErrorActivity::class.java.name, mapOf(RollerErrorActivity.KEY_DEVICE_ID to "7"))
            .until("a row for each fault") { rows.all { find(it) != null } }
        rows.forEach { assertTrue(it, phone.find(it) != null) }
        // Handling the maintenance reminder removes only type 2. Its row disappears and the other
        // rows stay.
        phone.tap("btn_maintain").until("the maintenance reminder handled") { faults.none { it.exceptionalType == 2 } && find("btn_maintain") == null }
        assertEquals(listOf(0, 1, 3), faults.map { it.exceptionalType }.sorted())
        assertTrue(phone.find("btn_maintain") == null)
    }
}
