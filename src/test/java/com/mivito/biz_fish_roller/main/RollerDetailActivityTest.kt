package com.mivito.biz_fish_roller.main

import com.clj.fastble.sim.SimulatedReel
import com.mivito.AppTest
import com.mivito.host.Phone
import com.mivito.host.backend.Backend
import com.mivito.host.backend.DeviceState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A reel bound by an earlier set-up (last synced three days ago), opened from the devices tab. */
fun AppTest.reelDashboard(modelId: Int = 0): Phone {
    val uid = Backend.store.userForToken(signedIn())!!.id
    val reel = SimulatedReel.get()
    DeviceState.of(Backend.store).devices.add(DeviceState.Device("7", uid, 1, reel.mac).apply {
        deviceName = reel.name; deviceModelId = modelId; deviceAlias = "Lake reel"; deviceModelName = "白羊座1号"; deviceCode = "39"
        deviceModelUrl = "http://127.0.0.1/none.png"; syncTime = System.currentTimeMillis() / 1000 - 3 * 86400
    })
    return phone.launch().allow().tap("设备").wait(500).tap("sl_device").allow().wait(6000)
}

/** Answers the app's permission prompt when it asks (once granted, it doesn't). */
fun Phone.allow(): Phone = if (find("允许") != null) tap("允许") else this

@RunWith(RobolectricTestRunner::class)
class RollerDetailActivityTest : AppTest() {

    @Test
    fun theDashboardConnectsShowsTheReelSyncsItsStoredCastsAndPostsLowBattery() {
        reelDashboard()
        val screen = phone.screen()
        assertTrue(screen, screen.contains("tv_rodLen FontTextView \"1.80\""))
        assertTrue(screen, screen.contains("tv_wireCapacity FontTextView \"未上线\""))
        val state = DeviceState.of(Backend.store)
        // the four casts the reel stored over the last three days reached the backend, and the summary shows them
        assertEquals(SimulatedReel.get().storedCasts.size, state.casts.size)
        assertTrue(screen, screen.contains("tv_rodNumSum FontTextView \"4\""))
        SimulatedReel.get().command("battery 8")
        phone.wait(500)
        assertEquals(listOf(3), state.faults.map { it.exceptionalType })
        assertTrue(phone.screen().contains("tv_battery_num AppCompatTextView \"8%\""))
    }
}
