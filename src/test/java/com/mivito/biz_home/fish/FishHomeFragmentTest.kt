/*
 * Checks the fishing tab. It lists spots near the current position in order of distance, shows the
 * same spots as map markers, and lets the user pick a spot by clicking its marker. Links go from
 * the tab to the weather and settings pages. Starting to fish opens the device picker with the
 * chosen spot. A bound reel that is not connected is shown as offline, and the picker will not
 * start fishing until a reel is connected.
 */
package com.mivito.biz_home.fish

import com.amap.api.maps.TextureMapView
import com.mivito.AppTest
import com.mivito.biz_home.home
import com.mivito.biz_home.reached
import com.mivito.biz_home.shows
import com.mivito.biz_home.spot
import com.mivito.biz_home.tab
import com.mivito.biz_home.tapWait
import com.mivito.biz_home.texts
import com.mivito.common.biz_home.FishSpotsEntity
import com.mivito.host.backend.Backend
import com.mivito.host.backend.DeviceState
import com.mivito.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FishHomeFragmentTest : AppTest() {

    @Test
    fun fishingTabShowsNearbySpotsNearestFirstAndStartsFishingWithADevice() {
        val me = home()
        // around the position of the location stand-in (39.9042, 116.4074)
        spot(me.id, "朝阳公园", 39.9440, 116.4800)
        // Distances from 39.9042, 116.4074 are about 1.6 km for 筒子河, 2.8 km for 北海 and 7.6 km for
        // 朝阳公园, which gives the expected order.
        spot(me.id, "筒子河", 39.9163, 116.3972)
        spot(me.id, "北海", 39.9250, 116.3890)
        // The reel is bound to the user on the backend but never connected, which is why the
        // picker later shows it offline.
        DeviceState.of(Backend.store).devices.add(DeviceState.Device("R1", me.id, 1, "C4:00:00:00:00:01").apply { deviceAlias = "我的渔轮" })
        phone.tab(3)
        // the current spot, then the list: where you stand, then the spots nearest first
        assertEquals(listOf("以当前位置开始钓鱼", "以当前位置开始钓鱼", "筒子河", "北海", "朝阳公园"), phone.texts("tv_spot_name"))
        // No weather data is set, so the tab's weather request fails with this toast.
        assertEquals("获取天气数据失败", ShadowToast.getTextOfLatestToast())

        // the spots as markers, nearest first; a marker shows its spot and distance
        val map = (phone.find("textureMapView") as TextureMapView).map
        val markers = map.mapScreenMarkers
        assertEquals(listOf("筒子河", "北海", "朝阳公园"), markers.map { it.title })
        // markers[2] is the farthest spot, 朝阳公园; clicking it makes it the current spot, which is
        // the first list entry.
        map.performMarkerClick(markers[2])
        phone.settle()
        assertEquals(listOf("朝阳公园", "以当前位置开始钓鱼", "筒子河", "北海", "朝阳公园"), phone.texts("tv_spot_name"))
        val km = phone.texts("tv_distance").first()
        // 朝阳公园 is about 7.6 km away as the crow flies: roughly 4.4 km of latitude and 6.2 km of
        // longitude at this latitude, so the range 7–8 km holds.
        assertTrue(km, km.removeSuffix("km").toDouble() in 7.0..8.0)

        phone.tap("ctl_weather")
        phone.reached("WeatherDetailActivity")
        phone.tap("action_setting")
        phone.reached("FishSettingActivity")

        // start fishing: the device picker with the spot; a bound reel not connected can't fish
        phone.tap("btn_start_fish").until("设备离线")
        assertEquals("FishDeviceSelectActivity", phone.top?.javaClass?.simpleName)
        // The spot picked on the map reaches the picker as a parcelable extra under the picker's
        // own key.
        assertEquals("朝阳公园", phone.top!!.intent.getParcelableExtra<FishSpotsEntity>(FishDeviceSelectActivity.KEY_FISH_SPOTS_OBJ)!!.spotName)
        assertEquals(listOf("我的渔轮"), phone.texts("tv_device_name"))
        assertEquals(listOf("设备离线"), phone.texts("tv_connect_state"))
        phone.tap("action_confirm")
        assertEquals("必须连接一个渔轮设备才能钓鱼", ShadowToast.getTextOfLatestToast())
        phone.tapWait("action_connect_device")
        phone.shows("DevicesHomeFragment")
    }
}
