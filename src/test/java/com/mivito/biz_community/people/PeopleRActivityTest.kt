/*
 * Checks the release campaign screen of the community module. The test seeds one received task and
 * one release for the signed-in angler, then opens the people route and reads the header figures,
 * campaign name and dates. From that screen it follows the periods, donation and rule links,
 * pressing back after each one. It ends by opening the introduction route directly for one water
 * and checks the water name, the listed angler and the video file.
 */
package com.mivito.biz_community.people

import com.mivito.AppTest
import com.mivito.biz_community.community
import com.mivito.biz_community.home
import com.mivito.biz_community.idle
import com.mivito.biz_community.on
import com.mivito.biz_community.tapWait
import com.mivito.biz_community.texts
import com.mivito.host.backend.Backend
import com.mivito.host.backend.CommunityState
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class PeopleRActivityTest : AppTest() {

    @Test
    fun releaseCampaignShowsRewardStageTasksPastReleasesWatersRulesAndWatersDetail() {
        val me = home()
        // The task is stored as a pair of the signed-in user's id and 801, in the shared community
        // state that the backend serves.
        community.receivedTasks.add(me.id to 801)
        // The fourth argument, 40, comes back as the tv_range text in the assertion below.
        community.releases.add(CommunityState.Release(Backend.store.newId(), me.id, 602, 40, LocalDateTime.now()))
        phone.open("/community/people")
        phone.idle()
        phone.on("PeopleRActivity")
        // Each id must match exactly one text view; single() fails the test on zero or several
        // matches.
        assertEquals(listOf("100", "1", "40"), listOf("tv_bestToss", "tv_singleTail", "tv_range").map { phone.texts(it).single() })
        assertEquals(listOf("2023春季增殖放流"), phone.texts("people_name"))
        assertEquals(listOf("2023.03.01-2023.05.31"), phone.texts("people_time"))
        assertTrue(Backend.requests.contains("GET community/task/user"))

        phone.tapWait("people_periods")
        assertEquals(1, phone.on("PeriodsActivity").getInt("mPeriods"))
        assertEquals(listOf("千岛湖"), phone.texts("waters_text"))
        // The list repeats 千岛湖, so the assertion also checks that duplicate entries are kept in
        // order.
        assertEquals(listOf("千岛湖", "东湖", "千岛湖"), phone.texts("item_per_name"))
        phone.back()
        phone.tapWait("people_donation")
        assertEquals(listOf("放流水域"), phone.texts("mTitleTv"))
        assertEquals(listOf("东湖"), phone.texts("waters_text"))
        phone.back()
        phone.tapWait("mRightTv")
        phone.on("RuleActivity")
        phone.back()

        // watersId 702 is passed as a route argument, and the video URL below carries the same
        // number in its file name.
        phone.open("/community/people/introduction", mapOf("watersId" to 702))
        phone.idle()
        assertEquals(listOf("东湖"), phone.texts("text_name"))
        // The angler's display name is built from the literal prefix and the numeric user id.
        assertEquals(listOf("Angler${me.id}"), phone.texts("item_dialog_name"))
        assertTrue((phone.find("gsy_item_player") as StandardGSYVideoPlayer).url.endsWith("/files/release/waters-702.mp4"))
    }
}
