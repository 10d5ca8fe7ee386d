/*
 * Checks the home screen's me tab. A profile, one reel with two casts, one record, two posts, two
 * equipment sets and one follower are written straight into the stores. The test then reads the
 * header counts and the cast totals the tab shows. Next it taps each header entry and checks the
 * screen or extra it opens. Last, it edits the summary to see the tab reload the profile from the
 * editor's result.
 */
package com.mivito.biz_home.profile

import com.mivito.AppTest
import com.mivito.biz_community.angler
import com.mivito.biz_community.community
import com.mivito.biz_community.equipmentSet
import com.mivito.biz_community.post
import com.mivito.biz_home.home
import com.mivito.biz_home.reached
import com.mivito.biz_home.tab
import com.mivito.biz_home.texts
import com.mivito.host.backend.Backend
import com.mivito.host.backend.CommunityState
import com.mivito.host.backend.DeviceState
import com.mivito.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileHomeFragmentTest : AppTest() {

    @Test
    fun meTabShowsProfileAndCastTotalsAndOpensItsScreens() {
        val me = home()
        me.userName = "老钓手"
        me.catchPreference = mutableListOf("鲈鱼", "鳜鱼")
        val devices = DeviceState.of(Backend.store)
        devices.devices.add(DeviceState.Device("R1", me.id, 1, "C4:00:00:00:00:01"))
        // tv_once_maxDistance later shows 41.5, which is the larger of the two casts' third
        // arguments (30.5 and 41.5), not 42.0.
        devices.casts.add(DeviceState.Cast(1, 30.0, 30.5, 8.0, 1_700_000_000_000, "R1"))
        devices.casts.add(DeviceState.Cast(2, 42.0, 41.5, 9.5, 1_700_000_060_000, "R1"))
        // The record's 3725 is what tv_fishTimeSum shows as 01:02:05: 3725 = 3600 + 2·60 + 5. The
        // record takes a snapshot of the casts list through toList.
        devices.records.add(DeviceState.Record(Backend.store.newId(), me.id, "R1", 7, 3725, devices.casts.toList()))
        // two catches, two equipment sets and a fan: the header counts what the user did
        post(me.id)
        post(me.id)
        equipmentSet(me.id, "路亚一套")
        equipmentSet(me.id, "路亚二套")
        community.follows.add(CommunityState.Follow(angler("13900000001", "钓友").id, me.id))
        phone.tab(5)
        // the header comes once the profile and then the cast totals have come
        phone.until("tv_fishTimeSum")
        // The order is catches 2, following 0, fans 1, equipment 2. The one Follow names me as the
        // followed user, so it counts as a fan, not as a follow.
        assertEquals(listOf("2", "0", "1", "2"), listOf("tv_fish_catch", "tv_follow", "tv_fans", "tv_device_library").flatMap { phone.texts(it) })
        assertEquals(listOf("老钓手"), phone.texts("tv_account"))
        // Only the first preference, 鲈鱼, shows in the header; the full list opens from
        // ll_fish_like.
        assertEquals(listOf("鲈鱼"), phone.texts("tv_fishLike"))
        // The total counts the record's two casts.
        assertEquals(listOf("2"), phone.texts("tv_toss_total"))
        assertEquals(listOf("01:02:05"), phone.texts("tv_fishTimeSum"))
        assertEquals(listOf("41.5"), phone.texts("tv_once_maxDistance"))

        phone.tap("ll_fish_like")
        assertTrue(phone.screen().contains("鳜鱼"))
        phone.back()
        phone.tap("iv_setting")
        assertEquals("老钓手", phone.reached("SettingActivity").getString("mNickName"))
        phone.tap("ll_fish_catch")
        assertEquals(1, phone.reached("MyDynamicActivity").getInt("dynValue"))
        phone.tap("ll_follow")
        // MyFansActivity opens with fansValue 1 from ll_follow and with fansValue 2 from ll_fans,
        // so one screen serves both lists.
        assertEquals(1, phone.reached("MyFansActivity").getInt("fansValue"))
        phone.tap("ll_fans")
        assertEquals(2, phone.reached("MyFansActivity").getInt("fansValue"))
        phone.tap("ctl_equip")
        phone.reached("EquipmentActivity")
        phone.tap("iv_msg")
        phone.reached("MessageActivity")
        phone.tap("ll_top30")
        phone.reached("Top30RecordActivity")
        phone.tap("ll_lura_detail")
        phone.reached("MyLuraRecordActivity")

        // the editor's result reloads the profile
        phone.tap("tv_profileEdit").until("tv_nickName 老钓手") { texts("tv_nickName") == listOf("老钓手") }
        phone.type("et_summary", "周末夜钓")
        phone.reached("ProfileEditActivity")
        phone.until("tv_summary 周末夜钓") { texts("tv_summary") == listOf("周末夜钓") }
        assertEquals(listOf("周末夜钓"), phone.texts("tv_summary"))
    }
}
