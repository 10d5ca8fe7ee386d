package com.mivito.biz_home

import android.os.Bundle
import com.mivito.AppTest
import com.mivito.biz_community.idle
import com.mivito.host.Phone
import com.mivito.host.backend.Backend
import com.mivito.host.backend.SpotState
import com.mivito.host.backend.Store
import com.mivito.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Signed in as a previous session left it, the app started, its permission reasons allowed: the home tabs. */
internal fun AppTest.home(): Store.User {
    signedIn()
    phone.launch()
    phone.until("允许").tap("允许")
    phone.idle()
    // This is the account signedIn() prepared, found by its phone number.
    return Backend.store.userByPhone("13800000001")!!
}

/** Taps the n-th bottom tab: 1 community, 2 devices, 3 fishing, 4 spots, 5 me. */
internal fun Phone.tab(n: Int) = tapWait("tv_name", n)

/** Taps, then lets the app's requests come back (until the backend is quiet). */
internal fun Phone.tapWait(target: String, n: Int = 1): Phone = until(target) { find(target, n) != null }.tap(target, n).idle()

/** The screen on top is [name]; back leaves it. Returns the extras it was started with. */
internal fun Phone.reached(name: String): Bundle {
    assertEquals(name, top?.javaClass?.simpleName)
    // A screen started without extras gives null here, and an empty Bundle spares callers that
    // case.
    val extras = top!!.intent.extras ?: Bundle()
    back()
    idle()
    return extras
}

/** The texts of the views [id] on screen, in order. */
internal fun Phone.texts(id: String): List<String> =
    generateSequence(1) { it + 1 }.map { find(id, it) }.takeWhile { it != null }
        .map { (it as android.widget.TextView).text.toString() }.toList()

/** The rows of the list [id] as [label] names them (all rows, also those scrolled out of sight). */
internal fun <T> Phone.rows(id: String, label: (T) -> String): List<String> =
    @Suppress("UNCHECKED_CAST")
    ((find(id) as androidx.recyclerview.widget.RecyclerView).adapter as com.chad.library.adapter.base.BaseQuickAdapter<T, *>).data.map(label)

internal fun Phone.shows(fragment: String) = assertTrue(fragment, screen().contains("fragment: $fragment"))

/** A spot the user [uid] saved. */
internal fun spot(uid: Int, name: String, lat: Double, lng: Double, type: Int = 0): SpotState.Spot =
    SpotState.Spot(Backend.store.newId(), uid).apply {
        spotType = type
        fields.putAll(mapOf("spotName" to name, "spotAddress" to "北京市$name", "spotLatitude" to "$lat", "spotLongitude" to "$lng"))
        Backend.store.area(SpotState::class) { SpotState() }.spots.add(this)
    }

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest : AppTest() {

    @Test
    fun bottomTabsSwitchPagesOtherScreensSwitchThemAndBackTwiceLeaves() {
        home()
        phone.shows("MainHomeFragment")
        val pages = listOf("DevicesHomeFragment", "FishHomeFragment", "SpotHomeFragmentV2", "ProfileHomeFragment", "MainHomeFragment")
        for ((i, page) in pages.withIndex()) {
            // (i + 1) % 5 + 1 runs 2, 3, 4, 5, 1, which matches the pages from devices back to
            // community.
            phone.tab((i + 1) % 5 + 1)
            phone.shows(page)
        }
        HomeActivity.showFishHomeFragment()
        // settle lets the switch land before the check.
        phone.settle()
        phone.shows("FishHomeFragment")
        HomeActivity.showDeviceHomeFragment()
        phone.settle()
        phone.shows("DevicesHomeFragment")

        phone.back()
        // The first back only warns; the second leaves the app, so nothing is left on top.
        assertEquals("再按一次退出App", ShadowToast.getTextOfLatestToast())
        assertTrue(phone.top is HomeActivity)
        phone.back()
        assertNull(phone.top)
    }
}
