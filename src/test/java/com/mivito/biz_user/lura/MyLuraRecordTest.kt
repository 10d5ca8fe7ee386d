/*
 * Seeds one device and one record with two casts straight into the backend's device state for the
 * signed-in user. The test then reads the record's summary on the profile tab and opens its detail
 * screen. Seeding comes before the first tap, so the tab has the data when it is opened.
 */
package com.mivito.biz_user.lura

import com.mivito.AppTest
import com.mivito.biz_user.lura.detail.MyLuraDetailActivity
import com.mivito.biz_user.profileTab
import com.mivito.biz_user.text
import com.mivito.host.backend.Backend
import com.mivito.host.backend.DeviceState
import com.mivito.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyLuraRecordTest : AppTest() {

    @Test
    fun aRecordOpensWithItsCasts() {
        // signedIn() returns a token, and the store maps it back to the user whose id owns both
        // the device and the record.
        val uid = Backend.store.userForToken(signedIn())!!.id
        val state = DeviceState.of(Backend.store)
        state.devices.add(DeviceState.Device("7", uid, 1, "C4:7F:51:00:00:01").apply { deviceAlias = "Lake reel" })
        // Both casts belong to device "7". The larger distance, 42.0, is what the summary shows as
        // its maximum, and the number of casts, 2, is what it shows as the toss count.
        val casts = listOf(DeviceState.Cast(1, 30.5, 30.5, 12.0, 1_700_000_000, "7"), DeviceState.Cast(2, 42.0, 42.0, 15.5, 1_700_000_060, "7"))
        state.records.add(DeviceState.Record(Backend.store.newId(), uid, "7", 0, 3600, casts).apply { recordAddress = "West Lake" })
        phone.profileTab().tap("ll_lura_detail").until("tv_spot_name")
        assertEquals(listOf("42.0", "2", "West Lake"), listOf("tv_toss_maxDistance", "tv_toss_num", "tv_spot_name").map { phone.text(it) })
        // Waits until the detail activity is on top and has drawn the second cast's 15.5, so the
        // checks below don't race the list being filled.
        phone.tap("tv_spot_name").until("MyLuraDetailActivity with its casts") { top is MyLuraDetailActivity && find("15.5") != null }
        assertTrue(phone.top is MyLuraDetailActivity)
        assertEquals("Lake reel", phone.text("tv_device_name"))
        assertNotNull(phone.find("30.5"))
        assertNotNull(phone.find("15.5"))
    }
}
