/*
 * Checks the spots tab. An empty list shows a count of 0 in its title. Spots written to the store
 * show only after the tab is left and reopened, listed newest first. Tapping a spot opens its
 * detail, and the add action opens the add screen.
 */
package com.mivito.biz_home.spot

import com.mivito.AppTest
import com.mivito.biz_home.home
import com.mivito.biz_home.reached
import com.mivito.biz_home.spot
import com.mivito.biz_home.tab
import com.mivito.biz_home.texts
import com.mivito.common.biz_home.MySpotsEntity
import com.mivito.until
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpotHomeFragmentV2Test : AppTest() {

    @Test
    fun spotsTabListsMySpotsOpensOneAndAdds() {
        val me = home()
        phone.tab(4)
        assertEquals(listOf("我的钓点(0)"), phone.texts("tv_titleName"))
        spot(me.id, "筒子河", 39.9163, 116.3972)
        val beihai = spot(me.id, "北海", 39.9250, 116.3890)
        // Leaving for tab 1 and coming back makes the tab load again; it does not follow the store
        // by itself.
        phone.tab(1)
        phone.tab(4)
        assertEquals(listOf("我的钓点(2)"), phone.texts("tv_titleName"))
        assertEquals(listOf("北海", "筒子河"), phone.texts("tv_spot_name"))

        phone.tap("北海").until("tv_spot_name 北海") { texts("tv_spot_name") == listOf("北海") }
        assertEquals(listOf("北海"), phone.texts("tv_spot_name"))
        assertEquals(beihai.spotId, phone.reached("SpotDetailActivity").getParcelable<MySpotsEntity>("mySpotsEntity")!!.spotId)
        phone.tap("action_add_spot")
        phone.reached("SpotAddActivity")
    }
}
