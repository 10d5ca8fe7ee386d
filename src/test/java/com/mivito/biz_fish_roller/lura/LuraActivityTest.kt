package com.mivito.biz_fish_roller.lura

import android.widget.TextView
import com.clj.fastble.sim.SimulatedReel
import com.iflytek.cloud.SpeechSynthesizer
import com.mivito.AppTest
import com.mivito.biz_fish_roller.main.reelDashboard
import com.mivito.common.biz_home.FishSpotsEntity
import com.mivito.host.Phone
import com.mivito.host.backend.Backend
import com.mivito.host.backend.DeviceState
import com.mivito.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LuraActivityTest : AppTest() {

    private val reel get() = SimulatedReel.get()

    /**
     * Fishing with the connected reel at an unsaved spot, as the fishing tab's device picker starts it:
     * one cast of 45 m (2 m more after landing), retrieved. Its waits are fixed: they are the session's
     * seconds the report shows.
     */
    private fun oneCast(): Phone {
        reelDashboard()
        val spot = FishSpotsEntity(0, "North lake", "North lake", "116.40", "39.90", "0", 1)
        phone.open("/lura/main", mapOf("mDeviceMac" to reel.mac, "mLastSyncTime" to System.currentTimeMillis() / 1000 - 3600,
            "mFishSpotsEntity" to spot)).wait(1500)
        reel.command("cast 45 2")
        phone.wait(2500)
        reel.command("retrieve")
        return phone.wait(2500)
    }

    @Test
    fun aSessionIsAnnouncedLoggedEndedAndReportedThenOffersToSaveTheSpot() {
        oneCast()
        assertTrue(SpeechSynthesizer.getSpokenTexts().contains("第1杆 抛投45.0米 最高速度24.75m/s"))
        // a second cast, and the line breaks: a cut-line fault
        reel.command("cast 20")
        phone.wait(2000)
        reel.command("cutline")
        phone.wait(1000)
        val state = DeviceState.of(Backend.store)
        phone.until("the cut-line fault on the backend") { state.faults.isNotEmpty() }
        assertEquals(listOf(1), state.faults.map { it.exceptionalType })
        phone.tap("btn_end_fish").tap("confirm").until("the session's report") {
            top is LuraEndingActivity && state.records.isNotEmpty() && state.casts.size >= 6 && (find("tv_rodNum") as? TextView)?.text?.toString() == "2"
        }
        assertEquals(listOf(2), state.records.map { it.casts.size })
        // the reel's four stored casts and this session's two (its copy and the phone's top-30 copy of a
        // cast are one cast), each once in any order (the reel's casts come day by day, so their order hangs
        // on the hour); and the session's seconds as sent
        assertEquals(listOf(20.0, 35.75, 38.5, 41.2, 44.6, 47.0), state.casts.map { it.throwDistance }.sorted())
        val seconds = state.records.single().sumTime
        assertTrue("$seconds", seconds in 8..12)
        val report = phone.screen()
        assertTrue(report, report.contains("tv_fishTime_sum FontTextView \"" + "00:00:%02d".format(seconds) + "\""))
        assertTrue(report, report.startsWith("activity: " + LuraEndingActivity::class.java.name))
        assertTrue(report, report.contains("tv_rodNum FontTextView \"2\"") && report.contains("tv_tossDistance_total FontTextView \"45.0\""))
        phone.tap("action_finish").tap("confirm").until("tv_spot_address North lake") { (find("tv_spot_address") as? TextView)?.text?.toString() == "North lake" }
        assertTrue(phone.screen().contains("tv_spot_address MaterialTextView \"North lake\""))
    }

    @Test
    fun aSessionOpenedWithoutASpotAsItsIntentBuilderDoesEndsAndIsUploaded() {
        reelDashboard()
        phone.open("/lura/main", mapOf(LuraActivity.KEY_DEVICE_MAC to reel.mac, LuraActivity.KEY_LAST_SYNC_TIME to System.currentTimeMillis() / 1000 - 3600))
            .wait(1500)
        val state = DeviceState.of(Backend.store)
        phone.tap("btn_end_fish").tap("confirm").until("the session's report") { top is LuraEndingActivity && state.records.isNotEmpty() }
        assertEquals(listOf(0), state.records.map { it.spotId })
    }

    @Test
    fun aCastOfTheSessionLogOpensItsDetail() {
        oneCast().tap("slideBar").until("tv_outDistance 45.0") { (find("tv_outDistance") as? TextView)?.text?.toString() == "45.0" }
        assertTrue(phone.screen().contains("tv_outDistance FontTextView \"45.0\""))
        phone.tap("rootView").until("LuraLogDetailActivity with tv_outDistance 47.0") {
            top is LuraLogDetailActivity && (find("tv_outDistance") as? TextView)?.text?.toString() == "47.0"
        }
        val detail = phone.screen()
        assertTrue(detail, detail.startsWith("activity: " + LuraLogDetailActivity::class.java.name))
        assertTrue(detail, detail.contains("tv_outDistance FontTextView \"47.0\""))
    }
}
