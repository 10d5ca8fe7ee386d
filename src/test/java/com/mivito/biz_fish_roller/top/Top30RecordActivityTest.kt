package com.mivito.biz_fish_roller.top

import android.widget.TextView
import com.mivito.AppTest
import com.mivito.host.backend.Backend
import com.mivito.host.backend.DeviceState
import com.mivito.until
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class Top30RecordActivityTest : AppTest() {

    @Test
    fun theMeTabsTop30ShowsThisMonthAndAllTimeFarthestFirst() {
        val uid = Backend.store.userForToken(signedIn())!!.id
        val state = DeviceState.of(Backend.store)
        // The device id "7" ties the casts below to this reel.
        state.devices.add(DeviceState.Device("7", uid, 1, "C4:7F:0E:2A:34:56").apply { deviceAlias = "Lake reel" })
        val now = System.currentTimeMillis() / 1000
        // the 31.5 m cast has a 20 m second outlet: its line out (51.5 m) is longer, yet the lists rank by the cast shown
        listOf(Triple(31.5, 20.0, now), Triple(48.2, 0.0, now), Triple(55.0, 0.0, now - 400 * 86400L)).forEachIndexed { i, (d, two, t) ->
            state.casts.add(DeviceState.Cast(i + 1, d + two, d, 20.0 + i, t, "7", twoOutlet = two))
        }
        phone.launch().until("允许").tap("允许").tap("我的").until("ll_top30").tap("ll_top30").until("this month's casts") {
            (find("tv_outDistance") as? TextView)?.text?.toString() == "48.2" && find("31.5m") != null
        }
        // this month: 48.2 on the peak row, then 31.5; the 55.0 m cast of last year only under all time
        val month = phone.screen()
        assertTrue(month, month.contains("tv_outDistance FontTextView \"48.2\"") && month.contains("tv_throw_distance FontTextView \"31.5m\""))
        // 55.0 must appear nowhere in this month's view, not just be absent from the rows.
        assertFalse(month, month.contains("55.0"))
        phone.tap("历史最佳").until("the 55.0 m cast of all time") { screen().contains("\"55.0") }
        assertTrue(phone.screen().contains("\"55.0"))
        // on a phone that writes decimals with a comma
        val locale = Locale.getDefault()
        // Germany writes 1.8 as 1,8. The finally block restores the default so later tests keep
        // their locale.
        Locale.setDefault(Locale.GERMANY)
        try {
            phone.tap("tv_rank").until("Top30RecordDetailActivity") { top is Top30RecordDetailActivity }
            assertTrue(phone.top is Top30RecordDetailActivity)
        } finally {
            Locale.setDefault(locale)
        }
    }
}
