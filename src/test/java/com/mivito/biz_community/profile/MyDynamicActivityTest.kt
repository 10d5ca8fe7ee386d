/*
 * Checks the "my catches" list of the signed-in angler and its nearby feed, then the paging of the
 * catch list. Catches are seeded with staggered creation times and review states, so the list
 * shows them newest first with one badge per state. The taps use 1-based row indexes: tapping like
 * on row 3 liked `passed`, the third row. Every action runs against the shared community state, so
 * later assertions see earlier likes, follows and deletes.
 */
package com.mivito.biz_community.profile

import com.mivito.AppTest
import com.mivito.biz_community.angler
import com.mivito.biz_community.community
import com.mivito.biz_community.home
import com.mivito.biz_community.meTab
import com.mivito.biz_community.on
import com.mivito.biz_community.pull
import com.mivito.biz_community.post
import com.mivito.biz_community.rows
import com.mivito.biz_community.tapWait
import com.mivito.biz_community.texts
import com.mivito.biz_community.toast
import com.mivito.host.backend.Backend
import com.mivito.host.backend.CommunityState
import com.umeng.socialize.ShareAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class MyDynamicActivityTest : AppTest() {

    @Test
    fun myCatchesShowReviewStateLikeShareOpenDeleteAndTheNearbyFeedFollowsAndLikes() {
        val me = home()
        me.postcode = "330100"
        val t = LocalDateTime.now().minusHours(1)
        // Creation times one minute apart fix the newest-first order: failed, then pending, then
        // passed.
        val passed = post(me.id, "passed", created = t)
        post(me.id, "pending", created = t.plusMinutes(1)).review = 0
        // Review 2 with a memo makes a rejected catch; its memo is the text the dialog shows when
        // the failed badge is tapped.
        val failed = post(me.id, "failed", created = t.plusMinutes(2)).apply { review = 2; memo = "照片模糊" }
        val pike = angler("13800000002", "Pike")
        // Only the catch with postCode 330200 is expected in the nearby feed; the 440100 one must
        // stay out.
        val near = post(pike.id, "nearby", postCode = 330200)
        post(pike.id, "far", postCode = 440100)
        phone.meTab()
        phone.tapWait("ll_fish_catch")
        assertEquals(1, phone.on("MyDynamicActivity").getInt("dynValue"))
        assertEquals(listOf("failed", "pending", "passed"), phone.texts("dyn_show_nomore"))
        // Only two badges are listed because the rejected row shows my_fishery_Failed instead of a
        // verify text.
        assertEquals(listOf("待审核", "已通过"), phone.texts("my_fishery_verify"))

        phone.tap("my_fishery_Failed")
        assertEquals(listOf("照片模糊"), phone.texts("message"))
        phone.tap("confirm")
        // Row 2 is the pending catch, and liking it is refused with a toast, just as for a
        // rejected one.
        phone.tap("dyn_sea_collect", 2)
        assertEquals("当前状态未通过", toast())
        phone.tapWait("dyn_sea_collect", 3)
        // Only the approved row's count rose from 0 to 1.
        assertEquals(listOf("0", "0", "1"), phone.texts("dyn_sea_collect"))
        assertTrue(CommunityState.Like(me.id, passed.id) in community.likes)
        phone.tap("dyn_sea_share", 3)
        phone.tapWait("iv_share_qq")
        phone.tap("iv_share_cancel")
        assertTrue(ShareAction.getSharedRecords().last().contains("dynamicId=${passed.id}"))
        phone.tapWait("item_layout", 3)
        phone.on("DynamicActivity")
        phone.back()
        phone.tap("dyn_sea_comment", 1)
        // Row 1 is the rejected catch, and deleting it needs the confirm dialog before the row and
        // the backend post go away.
        phone.tap("删除")
        phone.tapWait("confirm")
        assertEquals(listOf("pending", "passed"), phone.texts("dyn_show_nomore"))
        assertTrue(failed !in community.posts)

        // the nearby feed: catches of my province
        phone.tapWait("dyn_near_spot")
        assertEquals(listOf("nearby"), phone.texts("dyn_show_nomore"))
        // After following Pike the same button reads 取消关注.
        phone.tapWait("item_dyn_follow")
        assertEquals(listOf("取消关注"), phone.texts("item_dyn_follow"))
        phone.tapWait("dyn_sea_collect")
        // a liked catch stays in the nearby list, liked
        assertEquals(listOf("nearby"), phone.texts("dyn_show_nomore"))
        assertEquals(listOf("1"), phone.texts("dyn_sea_collect"))
        assertTrue(CommunityState.Like(me.id, near.id) in community.likes)
    }

    @Test
    fun pagingStopsAtTheEmptyPageAndRefreshStartsOver() {
        val me = home()
        // Twelve catches, each a minute older than the last, so c0 is newest and the order is
        // fixed.
        repeat(12) { post(me.id, "c$it", created = LocalDateTime.now().minusMinutes(it.toLong())) }
        phone.meTab()
        phone.tapWait("ll_fish_catch")
        // The first page holds 10 rows; the next pull-up adds the remaining 2, and a third one
        // returns an empty page.
        assertEquals(10, phone.rows("my_dyn_view"))
        phone.pull()
        assertEquals(12, phone.rows("my_dyn_view"))
        phone.pull()
        // the empty page closed the paging: pulling up asks for nothing more
        val asked = Backend.requests.count { it == "GET community/catch/my" }
        phone.pull()
        assertEquals(asked, Backend.requests.count { it == "GET community/catch/my" })
        assertEquals(12, phone.rows("my_dyn_view"))
        // Pulling down refreshes from the first page, so the list drops back to 10 rows.
        phone.pull(up = false)
        assertEquals(10, phone.rows("my_dyn_view"))
    }
}
