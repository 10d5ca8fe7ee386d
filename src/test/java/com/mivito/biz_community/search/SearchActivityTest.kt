/*
 * Tests the search page opened by route. The posts tab shows seeded catches with follow, like,
 * report and open actions. The users tab finds an angler by part of the nickname. Follows and
 * likes are checked both on screen and in the simulated backend's community state.
 */
package com.mivito.biz_community.search

import com.mivito.AppTest
import com.mivito.biz_community.angler
import com.mivito.biz_community.community
import com.mivito.biz_community.home
import com.mivito.biz_community.idle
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

@RunWith(RobolectricTestRunner::class)
class SearchActivityTest : AppTest() {

    @Test
    fun postsTabFollowsLikesReportsOpensAndUsersTabFindsByNickname() {
        val pike = angler("13800000002", "Pike")
        angler("13800000003", "Perch")
        val p = post(pike.id, "鳜鱼一尾")
        val me = home()
        phone.open("/community/search")
        // Waits for the first result list to load before reading it.
        phone.idle()
        // Only Pike has a catch, so the posts tab has one row.
        assertEquals(listOf("Pike"), phone.texts("item_dyn_name"))

        phone.tapWait("item_dyn_follow")
        assertEquals(listOf("取消关注"), phone.texts("item_dyn_follow"))
        phone.tapWait("dyn_sea_collect")
        assertEquals(listOf("1"), phone.texts("dyn_sea_collect"))
        assertTrue(CommunityState.Like(me.id, p.id) in community.likes)
        phone.tap("dyn_sea_comment")
        phone.tapWait("举报")
        assertEquals(p.id, phone.on("ReportActivity").getInt("mDynamicId"))
        phone.back()
        phone.tapWait("item_layout")
        assertEquals(p.id, phone.on("DynamicActivity").getInt("dynamicQuery"))
        phone.back()

        // "pi" matches "Pike" despite the capital letter, and does not match "Perch".
        phone.type("search_edit", "pi")
        phone.tapWait("用户")
        assertEquals(listOf("Pike"), phone.texts("sea_user_name"))
        // The follow made on the posts tab also shows here.
        assertEquals(listOf("取消关注"), phone.texts("sea_user_follow"))
        phone.tapWait("sea_user_follow")
        assertEquals(listOf("关注"), phone.texts("sea_user_follow"))
        // Pike was the only follow, so unfollowing leaves none.
        assertTrue(community.follows.isEmpty())
    }
}
