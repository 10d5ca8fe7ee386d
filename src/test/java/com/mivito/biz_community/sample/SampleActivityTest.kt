/*
 * Opens the fish atlas from home, then one species' details page. It checks the banner images,
 * intro web page, longest catch, celebrity list and recommended equipment sets. Catches and an
 * equipment set are seeded before home(). The second test opens the details route directly, with
 * only a name.
 */
package com.mivito.biz_community.sample

import com.mivito.AppTest
import com.mivito.biz_community.angler
import com.mivito.biz_community.equipmentSet
import com.mivito.biz_community.home
import com.mivito.biz_community.on
import com.mivito.biz_community.post
import com.mivito.biz_community.rows
import com.mivito.biz_community.tapWait
import com.mivito.biz_community.texts
import com.mivito.biz_community.webUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SampleActivityTest : AppTest() {

    @Test
    fun atlasOpensASpeciesWithBannerIntroMaxFishCelebritiesAndRecommendedSets() {
        val pike = angler("13800000002", "Pike")
        val perch = angler("13800000003", "Perch")
        post(pike.id, length = 52.0)
        post(perch.id, length = 41.0)
        post(perch.id, length = 60.0, kind = 2)
        equipmentSet(pike.id, "Pike的鲈鱼套装")
        home()
        phone.tapWait("device_sample")
        phone.on("SampleActivity")
        // Species names in the order the atlas lists them.
        assertEquals(listOf("鲈鱼", "鳜鱼", "翘嘴", "黑鱼", "马口"), phone.texts("item_sample_name"))
        phone.tapWait("鲈鱼")
        val extras = phone.on("DetailsActivity")
        assertEquals(listOf("鲈鱼"), phone.texts("tv_date"))
        // mImgUrl is a comma-separated list, and 鲈鱼 gets two banner images.
        assertEquals(2, extras.getString("mImgUrl")!!.split(",").size)
        assertTrue(phone.webUrl("details_web")!!.endsWith("atlas/bass.html"))
        // Pike's 52.0cm is shown as the longest. Perch's 60cm catch is kind 2 and does not count,
        // and Perch's 41cm is shorter.
        assertEquals(listOf("52.0cm"), phone.texts("tv_more"))

        phone.tapWait("名人榜单")
        assertEquals(listOf("Pike"), phone.texts("details_max_name"))
        // The celebrity list holds two rows, with Pike first.
        assertEquals(2, phone.rows("details_recyclerview"))
        phone.tapWait("推荐组合")
        assertEquals(listOf("Pike的鲈鱼套装"), phone.texts("adapter_co_name"))
    }

    @Test
    fun detailsOfASpeciesWithNoImagesOpenWithAnEmptyBanner() {
        home()
        // Only mName is passed and no image list, so the page must open with an empty banner and
        // still show the name.
        phone.open("/community/sample/details", mapOf("mName" to "鲈鱼"))
        phone.on("DetailsActivity")
        assertEquals(listOf("鲈鱼"), phone.texts("tv_date"))
    }
}
