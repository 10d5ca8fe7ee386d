/*
 * Checks the follows and fans lists reached from the me tab. Twelve followed anglers, one of whom
 * follows back, are added straight into the simulated backend's follow state. The test then pages,
 * searches, opens a profile, unfollows and switches to the fans tab on the same screen.
 */
package com.mivito.biz_community.profile

import com.mivito.AppTest
import com.mivito.biz_community.angler
import com.mivito.biz_community.community
import com.mivito.biz_community.home
import com.mivito.biz_community.idle
import com.mivito.biz_community.pull
import com.mivito.biz_community.meTab
import com.mivito.biz_community.on
import com.mivito.biz_community.tapWait
import com.mivito.biz_community.texts
import com.mivito.host.backend.CommunityState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyFansActivityTest : AppTest() {

    @Test
    fun followsAndFansListsSearchPageUnfollowAndOpenAProfile() {
        val me = home()
        // Gives phones 13900000001 to 13900000012 and names Bass01 to Bass12, zero-padded so the
        // order and the search below come out as asserted.
        val anglers = (1..12).map { angler("1390000%04d".format(it), "Bass%02d".format(it)) }
        anglers.forEach { community.follows.add(CommunityState.Follow(me.id, it.id)) }
        community.follows.add(CommunityState.Follow(anglers[0].id, me.id))
        phone.meTab()
        phone.tapWait("ll_follow")
        assertEquals(1, phone.on("MyFansActivity").getInt("fansValue"))
        // Pages hold ten rows, so Bass11 and Bass12 wait for the next page.
        assertEquals((1..10).map { "Bass%02d".format(it) }, phone.texts("sea_user_name"))
        // each page replaces the one before
        phone.pull()
        assertEquals(listOf("Bass11", "Bass12"), phone.texts("sea_user_name"))

        phone.type("search_edit", "Bass1")
        phone.tapWait("search_edit")
        // "Bass1" matches Bass10, Bass11 and Bass12, but not Bass01.
        assertEquals(listOf("Bass10", "Bass11", "Bass12"), phone.texts("sea_user_name"))
        phone.tapWait("sea_user_img")
        // The first search result, Bass10, is anglers[9].
        assertEquals(anglers[9].id, phone.on("ProfileActivity").getInt("mUserId"))
        phone.back()
        phone.idle()

        phone.tapWait("sea_user_follow")
        // Unfollowing the first result, Bass10, leaves eleven of the twelve follows.
        assertEquals(11, community.follows.count { it.follower == me.id })

        phone.tapWait("粉丝")
        assertEquals(listOf("Bass01"), phone.texts("sea_user_name"))
        // Bass01 is the only fan and is also followed, so its row shows the mutual-follow label.
        assertEquals(listOf("互相关注"), phone.texts("sea_user_follow"))
    }
}
