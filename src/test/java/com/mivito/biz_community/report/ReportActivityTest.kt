/*
 * Reports another angler's catch from the feed's comment menu. It checks that a report with no
 * reason is refused, that at most three reasons can be picked and that 其它违规内容 needs a description.
 * The saved report is read back from the simulated backend.
 */
package com.mivito.biz_community.report

import com.mivito.AppTest
import com.mivito.biz_community.angler
import com.mivito.biz_community.community
import com.mivito.biz_community.home
import com.mivito.biz_community.on
import com.mivito.biz_community.post
import com.mivito.biz_community.tapWait
import com.mivito.biz_community.toast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReportActivityTest : AppTest() {

    @Test
    fun reportTakesOneToThreeReasonsAndADescriptionForOtherContent() {
        val pike = angler("13800000002", "Pike")
        val p = post(pike.id, "别人的渔获")
        val me = home()
        phone.tap("dyn_sea_comment")
        phone.tapWait("举报")
        assertEquals(p.id, phone.on("ReportActivity").getInt("mDynamicId"))

        // no reason: the server refuses, the screen stays
        phone.tapWait("equ_delete")
        phone.on("ReportActivity")
        // Nothing is stored, and the report page stays open.
        assertTrue(community.reports.isEmpty())

        for (reason in listOf("垃圾广告", "色情低俗", "虚假渔获", "人身攻击")) phone.tap(reason)
        // The fourth reason is refused, so 垃圾广告, 色情低俗 and 虚假渔获 stay picked.
        assertEquals("最多选择3个", toast())
        phone.tap("虚假渔获")
        // Tapping 虚假渔获 again unpicks it, which frees a slot for 其它违规内容.
        phone.tap("其它违规内容")
        phone.tap("equ_delete")
        assertEquals("更多描述未填写", toast())
        phone.type("et_summary", "广告图片")
        phone.tapWait("equ_delete")
        assertEquals("举报成功", toast())
        phone.on("HomeActivity")
        val r = community.reports.single()
        assertEquals(listOf(me.id, p.id, "广告图片"), listOf(r.uid, r.catchId, r.content))
        // The picks 垃圾广告, 色情低俗 and 其它违规内容 are stored as reason ids 1, 2 and 6.
        assertEquals(listOf(1, 2, 6), r.reasonIds)
    }
}
