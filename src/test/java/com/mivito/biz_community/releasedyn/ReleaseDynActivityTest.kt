/*
 * Publishes a catch from the home screen through the release page. It checks the order in which
 * required fields are validated, then where the published catch shows up. The notice flag is
 * cleared in shared preferences before home(), so the one-time notice appears. Ticking the check
 * box before dismissing keeps the notice away on the later visit. The refused helper taps publish
 * and reads the latest toast, so each field must be filled before the next message can appear.
 */
package com.mivito.biz_community.releasedyn

import com.luck.picture.lib.utils.SpUtils
import com.mivito.AppTest
import com.mivito.biz_community.community
import com.mivito.biz_community.home
import com.mivito.biz_community.idle
import com.mivito.biz_community.meTab
import com.mivito.biz_community.on
import com.mivito.biz_community.takePhoto
import com.mivito.biz_community.tapWait
import com.mivito.biz_community.texts
import com.mivito.biz_community.toast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReleaseDynActivityTest : AppTest() {

    @Test
    fun publishRefusesEachEmptyRequiredFieldThenTheCatchShowsInFeedAndMyCatches() {
        // the notice not yet confirmed on this phone
        SpUtils.putBoolean(phone.app, "mReleaseDialog", false)
        val me = home()
        phone.tapWait("mRightTv")
        // The home screen's right button opens the release page with intValue 1.
        assertEquals(1, phone.on("ReleaseDynActivity").getInt("intValue"))
        // the one-time notice, not to be shown again
        phone.tap("release_check")
        // The box is ticked before cancelling, and that is what keeps the notice away at the end.
        phone.tap("btn_alert_dialog_cancel")

        fun refused(message: String) {
            phone.tap("mRightTv")
            assertEquals(message, toast())
        }
        // Empty fields are refused in this order: photo, species, length, area. Only the first
        // empty one is reported.
        refused("渔获图片不能为空")
        phone.takePhoto("re_photo")
        refused("渔获类型不能为空")
        phone.tap("re_type")
        phone.tap("鳜鱼")
        phone.tap("tv_confirm")
        refused("渔获长度不能为空")
        phone.type("iv_right_length", "42.5")
        refused("所属地区不能为空")
        phone.tap("re_position")
        phone.tap("浙江省")
        phone.tap("杭州市")
        // The assertion below expects 杭州市 under 浙江省 to be stored as postCode 330100 and 鳜鱼 as
        // species 2.
        phone.tap("确定")
        assertEquals(listOf("浙江省 杭州市"), phone.texts("re_positionName"))
        phone.type("et_summary", "开春第一尾")
        // Summary and rod are optional: all four refusals came before they were filled.
        phone.type("re_rod", "Bass rod")
        phone.tap("mRightTv")
        phone.idle()
        // The toast says the catch awaits review, yet the catch is still listed in the feed below.
        assertEquals("已发布,请等待后台审核", toast())

        phone.on("HomeActivity")
        val p = community.posts.single()
        assertEquals(listOf(me.id, 2, 42.5, 330100, "浙江省", "杭州市"), listOf(p.uid, p.fishSpeciesId, p.fishLength, p.postCode, p.province, p.city))
        // The stored photo path must contain "/files/"; the path itself is the assertion's
        // message.
        assertTrue(p.fishImg, p.fishImg.contains("/files/"))
        // The rod text is stored in the 杆轮搭配 topic, followed by "+".
        assertEquals("Bass rod+", p.topics.single { it.title == "杆轮搭配" }.content)
        assertEquals(listOf("开春第一尾"), phone.texts("dyn_show_nomore"))
        phone.meTab()
        phone.tapWait("ll_fish_catch")
        assertEquals(listOf("开春第一尾"), phone.texts("dyn_show_nomore"))
        phone.back()

        // the notice stays away once confirmed
        phone.tapWait("tv_name", 1)
        phone.tapWait("mRightTv")
        // No cancel button means the notice dialog did not open.
        assertNull(phone.find("btn_alert_dialog_cancel"))
    }
}
