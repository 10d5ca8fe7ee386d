/*
 * Checks the spot detail screen opened from the spots tab. It covers the shown name, type, price
 * and map pin, recentring after the camera moves, deleting, editing, and the place picker's nearby
 * and keyword search. detail seeds one spot with a price field, opens the tab, taps the spot and
 * returns the store's spot, so a test can check that an edit changed that spot. map reads the
 * MapView found on the screen that is currently on top.
 */
package com.mivito.biz_spot.detail

import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.mivito.AppTest
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.help.Tip
import com.mivito.biz_home.home
import com.mivito.biz_home.rows
import com.mivito.biz_home.spot
import com.mivito.biz_home.tab
import com.mivito.biz_home.tapWait
import com.mivito.biz_home.texts
import com.mivito.host.backend.Backend
import com.mivito.host.backend.SpotState
import com.mivito.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SpotDetailActivityTest : AppTest() {

    private val spots get() = Backend.store.area(SpotState::class) { SpotState() }.spots

    private fun map() = (phone.find("mapView") as MapView).map

    /** Signed in with one spot, its detail open from the spots tab. */
    private fun detail(): SpotState.Spot {
        val me = home()
        // spotPrice goes straight into fields, and the detail shows it as written.
        val s = spot(me.id, "北海", 39.9250, 116.3890).apply { fields["spotPrice"] = "50元/天" }
        phone.tab(4)
        phone.tapWait("北海")
        return s
    }

    @Test
    fun detailShowsThePinAndInfoRecentresAndDeletes() {
        detail()
        assertEquals(listOf("北海"), phone.texts("tv_spot_name"))
        assertEquals(listOf("钓场"), phone.texts("tv_spot_type"))
        assertEquals(listOf("50元/天"), phone.texts("tv_spot_price"))
        assertEquals(LatLng(39.9250, 116.3890), map().mapScreenMarkers.single().position)
        // Moving the camera away gives action_location something to undo: the camera target must
        // come back to the spot.
        map().moveCamera(CameraUpdateFactory.newLatLng(LatLng(30.0, 120.0)))
        phone.tap("action_location")
        assertEquals(LatLng(39.9250, 116.3890), map().cameraPosition.target)

        phone.tap("action_delete_spot")
        // Confirming deletes the spot and returns to the tab, whose title count drops to 0.
        phone.tap("confirm").until("我的钓点(0)")
        assertEquals("删除钓点成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("我的钓点(0)"), phone.texts("tv_titleName"))
        assertTrue(spots.isEmpty())
    }

    @Test
    fun editChangesAndRelocatesTheSameSpot() {
        val s = detail()
        phone.tap("action_spot_edit").until("et_spot_name 北海") { texts("et_spot_name") == listOf("北海") }
        assertEquals("北海", phone.texts("et_spot_name").single())
        phone.type("et_spot_name", "北海东岸")
        phone.tap("rb_spot_wild")
        phone.tap("rl_spot_location").until("筒子河垂钓点")
        phone.tap("筒子河垂钓点").until("北京市东城区 景山前街筒子河南岸")
        phone.tap("action_submit").until("tv_spot_name 北海东岸") { texts("tv_spot_name") == listOf("北海东岸") }
        assertEquals("编辑钓点成功", ShadowToast.getTextOfLatestToast())
        // the detail shows the change; add and edit share the save path, the spot is the same
        assertEquals(listOf("北海东岸"), phone.texts("tv_spot_name"))
        // The switch to rb_spot_wild changes the type label from 钓场 to 野钓点.
        assertEquals(listOf("野钓点"), phone.texts("tv_spot_type"))
        assertEquals(listOf("北京市东城区 景山前街筒子河南岸"), phone.texts("tv_spot_address"))
        // The store still holds one spot equal to s, and s itself now has the picked latitude, so
        // the edit updated that spot instead of adding another.
        assertEquals(listOf(s), spots)
        assertEquals("39.9163", s.spotLatitude)
    }

    @Test
    fun pickingAPlaceSearchesAroundTheMapCentreAndByKeyword() {
        detail()
        phone.tapWait("action_spot_edit")
        phone.tap("rl_spot_location").until("筒子河垂钓点")
        // the map moved to another city: the places around its centre
        map().moveCamera(CameraUpdateFactory.newLatLng(LatLng(30.2590, 120.1400)))
        phone.until("西湖钓鱼台")
        // After the camera moves, the nearby list holds only the place around the new centre.
        assertEquals(listOf("西湖钓鱼台"), phone.rows<PoiItemV2>("rv_poi") { it.title })
        phone.type("et_search", "钓鱼").until("朝阳公园钓鱼区")
        // A keyword search lists tips from both areas, regardless of where the map is centred.
        assertEquals(listOf("北海公园钓鱼台", "龙潭湖公园钓鱼区", "朝阳公园钓鱼区", "西湖钓鱼台"), phone.rows<Tip>("rv_search_tip") { it.name })
        phone.tap("龙潭湖公园钓鱼区").until("北京市东城区 龙潭路8号")
        // The picked tip fills the address field with that place's address.
        assertEquals(listOf("北京市东城区 龙潭路8号"), phone.texts("tv_spot_address"))
    }
}
