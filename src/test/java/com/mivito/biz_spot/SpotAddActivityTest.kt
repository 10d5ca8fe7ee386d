/*
 * Checks the add-spot screen on two routes. From the spots tab, a wild spot needs a name, a fish
 * type and a picked place before submit is enabled. The picked place's address and coordinates are
 * saved, and no record update is sent. When the screen is opened with a FishSpotsEntity for a
 * recorded session, the place is fixed and submit follows the name alone. Saving then links the
 * record to the new spot and closes the screen.
 */
package com.mivito.biz_spot

import android.os.Bundle
import com.mivito.AppTest
import com.amap.api.services.core.PoiItemV2
import com.mivito.biz_home.home
import com.mivito.biz_home.rows
import com.mivito.biz_home.tab
import com.mivito.biz_home.texts
import com.mivito.common.biz_home.FishSpotsEntity
import com.mivito.common.route.RouteUtils
import com.mivito.host.backend.Backend
import com.mivito.host.backend.DeviceState
import com.mivito.host.backend.SpotState
import com.mivito.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SpotAddActivityTest : AppTest() {

    /**
     * This is a getter, so each read sees the spots saved since the test began.
     */
    private val spots get() = Backend.store.area(SpotState::class) { SpotState() }.spots

    private fun submitEnabled() = phone.find("action_submit")!!.isEnabled

    @Test
    fun addAWildSpotAtAPickedPlace() {
        home()
        phone.tab(4)
        phone.tap("action_add_spot")
        phone.tap("rb_spot_wild")
        phone.type("et_spot_name", "筒子河夜钓")
        phone.type("et_fish_type", "鲫鱼")
        // No place has been picked yet, so submit stays off even with the name and type filled.
        assertFalse(submitEnabled())
        phone.tap("rl_spot_location").until("筒子河垂钓点")
        // the places around the map's centre, nearest first
        assertEquals(listOf("筒子河垂钓点", "北海公园钓鱼台", "龙潭湖公园钓鱼区", "后海垂钓园"), phone.rows<PoiItemV2>("rv_poi") { it.title })
        phone.tap("筒子河垂钓点").until("北京市东城区 景山前街筒子河南岸")
        assertEquals(listOf("北京市东城区 景山前街筒子河南岸"), phone.texts("tv_spot_address"))
        assertTrue(submitEnabled())
        // Submit returns to the spots tab; the wait ends when its title shows one spot.
        phone.tap("action_submit").until("我的钓点(1)")
        assertEquals("添加钓点成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("我的钓点(1)"), phone.texts("tv_titleName"))
        val spot = spots.single()
        // Choosing rb_spot_wild saves the spot with spotType 1.
        assertEquals(1, spot.spotType)
        assertEquals(mapOf("spotName" to "筒子河夜钓", "spotFishTypes" to "鲫鱼", "spotLatitude" to "39.9163", "spotLongitude" to "116.3972"),
            spot.fields.filterKeys { it in setOf("spotName", "spotFishTypes", "spotLatitude", "spotLongitude") })
        // A spot added from the tab has no record behind it, so no record update is requested.
        assertFalse(Backend.requests.contains("PUT device/record/update/spot"))
    }

    @Test
    fun aSessionsPlaceNeedsANameAndRelinksItsRecord() {
        val me = home()
        val record = DeviceState.Record(Backend.store.newId(), me.id, "R1", 0, 600, emptyList())
        DeviceState.of(Backend.store).records.add(record)
        // The name is empty and recordId is set, so the screen must ask for a name and later
        // relink the record. The address and coordinates come from the entity, with latitude
        // 39.9163 as the fifth argument.
        val place = FishSpotsEntity(0, "", "北京市东城区景山前街", "116.3972", "39.9163", "0.00", 0, record.recordId)
        // Opened by its route path, with the entity in the bundle under mFishSpotsEntity.
        RouteUtils.startActivity(phone.top, Bundle().apply { putParcelable("mFishSpotsEntity", place) }, "/spot/add")
        phone.settle()
        assertEquals(listOf("北京市东城区景山前街"), phone.texts("tv_spot_address"))
        assertFalse(submitEnabled())
        phone.type("et_spot_name", "景山")
        assertTrue(submitEnabled())
        phone.type("et_spot_name", "")
        // Clearing the name turns submit off again, so the check follows every edit, not just the
        // first one.
        assertFalse(submitEnabled())
        // the place is given: no location to pick
        phone.tap("rl_spot_location")
        // SpotAddActivity is still on top, so the tap opened no picker.
        assertEquals("SpotAddActivity", phone.top?.javaClass?.simpleName)
        phone.type("et_spot_name", "景山")
        // Waits for all three together: one spot saved, the record pointing at that spot, and the
        // screen closed.
        phone.tap("action_submit").until("the record linked to the new spot, SpotAddActivity closed") {
            spots.size == 1 && record.spotId == spots.single().spotId && top !is SpotAddActivity
        }
        assertEquals(spots.single().spotId, record.spotId)
        assertEquals("39.9163", spots.single().spotLatitude)
        assertTrue(phone.top !is SpotAddActivity)
    }
}
