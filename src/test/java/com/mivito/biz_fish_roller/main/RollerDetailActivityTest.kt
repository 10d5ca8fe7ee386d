package com.mivito.biz_fish_roller.main

import android.widget.TextView
import com.clj.fastble.sim.SimulatedReel
import com.mivito.AppTest
import com.mivito.biz_community.idle
import com.mivito.host.Phone
import com.mivito.host.backend.Backend
import com.mivito.host.backend.DeviceState
import com.mivito.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.util.TimeZone

/**
 * A reel bound by an earlier set-up (last synced three days ago unless told), opened from the devices tab;
 * returns once the dashboard has synced the reel's stored casts (its toast says so, new casts or none).
 */
fun AppTest.reelDashboard(modelId: Int = 0, syncTime: Long = System.currentTimeMillis() / 1000 - 3 * 86400): Phone {
    // The post-sync toast is the wait condition because the sync may bring new casts or none, and
    // each case shows a different toast.
    val uid = Backend.store.userForToken(signedIn())!!.id
    val reel = SimulatedReel.get()
    DeviceState.of(Backend.store).devices.add(DeviceState.Device("7", uid, 1, reel.mac).apply {
        deviceName = reel.name; deviceModelId = modelId; deviceAlias = "Lake reel"; deviceModelName = "白羊座1号"; deviceCode = "39"
        deviceModelUrl = "http://127.0.0.1/none.png"; this.syncTime = syncTime
    })
    return phone.launch().until("设备").allow().tap("设备").idle().tap("sl_device").allow()
        .until("the reel's casts synced", 20) { ShadowToast.showedToast("同步成功") || ShadowToast.showedToast("当前无可同步数据") }
}

/** Answers the app's permission prompt when it asks (once granted, it doesn't). */
fun Phone.allow(): Phone = if (find("允许") != null) tap("允许") else this

@RunWith(RobolectricTestRunner::class)
class RollerDetailActivityTest : AppTest() {

    @Test
    fun theDashboardConnectsShowsTheReelSyncsItsStoredCastsAndPostsLowBattery() {
        reelDashboard().until("tv_rodNumSum 4") { (find("tv_rodNumSum") as? TextView)?.text?.toString() == "4" }
        val screen = phone.screen()
        assertTrue(screen, screen.contains("tv_rodLen FontTextView \"1.80\""))
        assertTrue(screen, screen.contains("tv_wireCapacity FontTextView \"未上线\""))
        val state = DeviceState.of(Backend.store)
        // the four casts the reel stored over the last three days reached the backend, and the summary shows them
        assertEquals(SimulatedReel.get().storedCasts.size, state.casts.size)
        assertTrue(screen, screen.contains("tv_rodNumSum FontTextView \"4\""))
        SimulatedReel.get().command("battery 8")
        phone.until("the low battery fault and tv_battery_num 8%") {
            state.faults.isNotEmpty() && (find("tv_battery_num") as? TextView)?.text?.toString() == "8%"
        }
        assertEquals(listOf(3), state.faults.map { it.exceptionalType })
        assertTrue(phone.screen().contains("tv_battery_num AppCompatTextView \"8%\""))
    }

    /** Days between a time (s) and now, counted in the phone's calendar days as the reel keeps them. */
    private fun daysAgo(time: Long): Long {
        // This is the zone's offset now, in seconds (28800 for UTC+8). It shifts epoch seconds to
        // local time before they are cut into days.
        val zone = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 1000L
        // This counts calendar-day boundaries, not 24-hour spans: at 00:10 today, a cast at 23:50
        // yesterday is 1 day ago.
        return Math.floorDiv(System.currentTimeMillis() / 1000 + zone, 86400L) - Math.floorDiv(time + zone, 86400L)
    }

    /** The reel's stored casts as the backend holds them once synced: time, count and each distance and speed. */
    private fun synced() = DeviceState.of(Backend.store).casts.map { listOf(it.throwTime, it.castNum, it.throwDistance, it.oneOutlet, it.twoOutlet, it.comeSpeed, it.backSpeed) }
    /**
     * Distances and speeds arrive in hundredths, and the first outlet is the total less the
     * second. For example, total 3150 and second 1000 give 31.5, 21.5 and 10.0.
     */
    private fun SimulatedReel.Cast.asSynced() = listOf(time, number, totalDistance / 100.0, (totalDistance - secondDistance) / 100.0, secondDistance / 100.0, topSpeed / 100.0, avgSpeed / 100.0)

    @Test
    fun aSyncADayAgoFetchesTodayAndYesterdayOnlyAndParsesEachRecord() {
        // The last sync is a day and half an hour back, so the fetch reaches into yesterday but
        // not the days before.
        reelDashboard(syncTime = System.currentTimeMillis() / 1000 - 86400 - 1800)
        val expected = SimulatedReel.get().storedCasts.filter { daysAgo(it.time) <= 1 }
        // Some stored casts must be older than yesterday, or a full sync would pass this test as
        // well.
        assertTrue(expected.size < SimulatedReel.get().storedCasts.size)
        assertEquals(expected.map { it.asSynced() }.toSet(), synced().toSet())
    }

    @Test
    fun aSyncEarlierTodayUploadsOnlyTheCastsSinceThen() {
        // a cast just now, after the last sync; the reel's cast of an hour ago came before it
        SimulatedReel.get().apply { command("cast 30"); command("retrieve") }
        // Half an hour ago falls after the hour-old cast and before the one just made.
        val syncTime = System.currentTimeMillis() / 1000 - 1800
        reelDashboard(syncTime = syncTime)
        // This is compared as a list, unlike the set above, so the upload order counts too.
        assertEquals(SimulatedReel.get().storedCasts.filter { it.time > syncTime }.map { it.asSynced() }, synced())
    }
}
