/*
 * Opens another angler's home page from the feed and tries each action on it: follow and unfollow,
 * like, share, report, opening a catch, viewing the photo and the equipment tab. Catches and an
 * equipment set are seeded before home(), so the feed and profile already hold them. Each
 * assertion reads back both the views and the simulated backend's community state.
 */
package com.mivito.biz_community.profile

import com.mivito.AppTest
import com.mivito.biz_community.angler
import com.mivito.biz_community.community
import com.mivito.biz_community.equipmentSet
import com.mivito.biz_community.home
import com.mivito.biz_community.on
import com.mivito.biz_community.post
import com.mivito.biz_community.tapWait
import com.mivito.biz_community.texts
import com.mivito.host.backend.CommunityState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest : AppTest() {

    @Test
    fun anotherAnglersHomeFollowsAndActsOnTheirCatchesAndShowsTheirEquipment() {
        val pike = angler("13800000002", "Pike")
        // Created a day earlier, so the profile lists it after "second", newest first.
        val first = post(pike.id, "first", created = LocalDateTime.now().minusDays(1))
        val second = post(pike.id, "second")
        equipmentSet(pike.id, "Pike的路亚套装")
        val me = home()
        // The feed's first avatar is Pike's, since Pike is the only angler with catches.
        phone.tapWait("item_dyn_img")
        assertEquals(pike.id, phone.on("ProfileActivity").getInt("mUserId"))
        assertEquals(listOf("Pike"), phone.texts("tv_account"))
        assertEquals(listOf("second", "first"), phone.texts("dyn_show_nomore"))

        phone.tapWait("tv_follow")
        assertEquals(listOf("取消关注"), phone.texts("tv_follow"))
        assertTrue(CommunityState.Follow(me.id, pike.id) in community.follows)
        phone.tapWait("tv_follow")
        assertEquals(listOf("关注"), phone.texts("tv_follow"))
        // Unfollowing removes the single follow record, leaving the set empty.
        assertTrue(community.follows.isEmpty())

        // The second row is "first", so its count goes to 1 while "second" stays at 0.
        phone.tapWait("dyn_sea_collect", 2)
        assertEquals(listOf("0", "1"), phone.texts("dyn_sea_collect"))
        assertTrue(CommunityState.Like(me.id, first.id) in community.likes)
        phone.tap("dyn_sea_share")
        phone.tapWait("iv_share_friend")
        phone.tap("iv_share_cancel")
        // Sharing to friends and then cancelling the share panel still counts one forward on
        // "second", the first row.
        assertEquals(1, second.forwardCount)
        assertEquals(listOf("1", "0"), phone.texts("dyn_sea_share"))
        phone.tap("dyn_sea_comment")
        phone.tapWait("举报")
        // The comment button opens a menu, and its 举报 entry reports the catch of the row it was
        // tapped on.
        assertEquals(second.id, phone.on("ReportActivity").getInt("mDynamicId"))
        phone.back()
        phone.tapWait("item_layout", 2)
        // Tapping the second row opens the detail page for "first".
        assertEquals(first.id, phone.on("DynamicActivity").getInt("dynamicQuery"))
        phone.back()
        phone.tap("dyn_sea_bg")
        phone.on("BigPhotoActivity")
        phone.back()

        phone.tapWait("装备库")
        assertEquals(listOf("Pike的路亚套装"), phone.texts("adapter_equ_name"))
    }
}
