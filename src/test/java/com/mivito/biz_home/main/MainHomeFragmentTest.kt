/*
 * Exercises the home feed against an in-memory community store: posts go straight into
 * CommunityState, then the test checks what the feed shows and which screens its taps open. The
 * post helper builds posts with province and city from Regions, and rows reads the feed adapter's
 * item count. swipe waits until that count is reached and the refresh layout is back to None, so
 * the next gesture does not start while a pull is still running. One test walks the banner, post,
 * photo, ranking, report and share paths. The other covers paging, the city tab's need for a
 * region, the like and follow toggles, and deleting one's own post.
 */
package com.mivito.biz_home.main

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mivito.AppTest
import com.mivito.biz_home.HomeActivity
import com.mivito.biz_home.home
import com.mivito.biz_home.reached
import com.mivito.biz_home.tapWait
import com.mivito.biz_home.texts
import com.mivito.host.backend.Backend
import com.mivito.host.backend.CommunityState
import com.mivito.host.backend.Regions
import com.mivito.until
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.umeng.socialize.ShareAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
class MainHomeFragmentTest : AppTest() {

    /**
     * This is a getter, not a stored value: each read fetches the CommunityState area of the
     * current store, creating it if it is absent, so it always sees posts added after
     * construction.
     */
    private val community get() = Backend.store.area(CommunityState::class) { CommunityState() }

    /** A passed post of [uid] in the city [postCode], [age] minutes old. */
    private fun post(uid: Int, text: String, postCode: Int = 440100, age: Long = 0): CommunityState.Post {
        // The !! makes an unknown code fail the test at once. The code after postCode in the
        // constructor is the province code: for 440100, 440100 / 10000 * 10000 = 440000.
        val (province, city) = Regions.find("$postCode")!!
        // age subtracts minutes from now, so a post of age 1 is newer than one of age 11.
        return CommunityState.Post(
            Backend.store.newId(), uid, "http://127.0.0.1:1/fish.jpg", 32.0, 1, "鲈鱼", text, postCode,
            postCode / 10000 * 10000, province, city, emptyList(), LocalDateTime.now().minusMinutes(age)
        ).also { community.posts.add(it) }
    }

    private fun rows() = (phone.find("device_dyn") as RecyclerView).adapter!!.itemCount

    /** A finger's swipe on the feed: up at its end loads the next page, down at its top refreshes it; then the feed has [count] rows, its pull let go. */
    private fun swipe(down: Boolean, count: Int) {
        val before = rows()
        phone.swipe("refreshLayout", down)
        // the count stays: time for a page that must not come
        if (count == before) phone.wait(1500)
        // Both halves are checked because the count can already match while the header or footer
        // is still moving back to None.
        phone.until("$count rows in the feed, its pull let go") {
            rows() == count && (find("refreshLayout") as SmartRefreshLayout).state == RefreshState.None
        }
    }

    @Test
    fun feedOpensItsBannerPostPhotoAndTheCommunityScreens() {
        // The post belongs to another user, so its menu offers 举报; a post of the signed-in user
        // would offer 删除 instead.
        val other = Backend.store.createUser("13800000002")
        val p = post(other.id, "湖边一尾鲈鱼")
        home()
        assertEquals(listOf("湖边一尾鲈鱼"), phone.texts("dyn_show_nomore"))

        phone.tap("device_banner")
        // The banner opens an H5 screen with key_url set to the banner's link.
        assertEquals("https://app.fishing-community.example/html/spring-cup", phone.reached("H5Activity").getString("key_url"))
        phone.tap("item_layout")
        assertEquals(p.id, phone.reached("DynamicActivity").getInt("dynamicQuery"))
        phone.tap("dyn_sea_bg")
        phone.reached("PhotoViewActivity")
        phone.tap("home_seniority")
        phone.reached("HallFameActivity")
        phone.tap("dyn_sea_comment")
        phone.tap("举报")
        assertEquals(p.id, phone.reached("ReportActivity").getInt("mDynamicId"))

        phone.tap("dyn_sea_share")
        // The share counter changes only when the backend's reply arrives, so the test waits for
        // it before reading the recorded share.
        phone.tap("iv_share_wechat").until("dyn_sea_share 1") { texts("dyn_sea_share") == listOf("1") }
        // getSharedRecords lists what ShareAction sent, and its last entry must carry this post's
        // id.
        assertTrue(ShareAction.getSharedRecords().last().contains("dynamicId=${p.id}"))
        assertEquals(listOf("1"), phone.texts("dyn_sea_share"))
        assertEquals(1, p.forwardCount)
        phone.tap("mRightTv")
        assertEquals(1, phone.reached("ReleaseDynActivity").getInt("intValue"))
    }

    @Test
    fun feedPagesTheCityTabNeedsARegionAndLikeFollowDeleteToggle() {
        val other = Backend.store.createUser("13800000002")
        // Eleven posts in 440100 aged 1 to 11 minutes, plus one in 330100 aged 20, make twelve in
        // all. A first page of 10 therefore leaves 2 for the second page.
        repeat(11) { post(other.id, "广州$it", age = it + 1L) }
        val hz = post(other.id, "杭州", 330100, age = 20)
        val me = home()
        assertEquals(10, rows())
        // Swiping up at the end loads the remaining 2 rows: 10 + 2 = 12.
        swipe(down = false, count = 12)
        assertEquals(12, rows())
        // a pull ends (its header lets go), so the feed pages again after it
        swipe(down = true, count = 10)
        assertEquals(10, rows())
        swipe(down = false, count = 12)
        assertEquals(12, rows())
        // All 12 rows are loaded, so a further swipe must add nothing; swipe waits 1.5 s to catch
        // a page that should not come.
        swipe(down = false, count = 12)
        assertEquals(12, rows())

        // the city tab: no region yet, so a dialog leads to the profile editor
        phone.tapWait("main_city")
        phone.tapWait("confirm")
        assertEquals("ProfileEditActivity", phone.top?.javaClass?.simpleName)
        // back saves the profile; the editor closes on the answer
        phone.back().until("HomeActivity") { top is HomeActivity }
        // The region is set directly on the user after the editor has closed. The city tab's next
        // load reads 330100 and shows only the 杭州 post.
        me.postcode = "330100"
        phone.tap("main_city").until("the feed of 杭州") { texts("dyn_show_nomore") == listOf("杭州") }
        assertEquals(listOf("杭州"), phone.texts("dyn_show_nomore"))

        // like and follow toggle, each reply changes the row
        phone.tap("dyn_sea_collect").until("dyn_sea_collect 1") { texts("dyn_sea_collect") == listOf("1") }
        assertEquals(listOf("1"), phone.texts("dyn_sea_collect"))
        // A stored Like(me.id, hz.id) shows the tap reached the backend, not only the label.
        assertTrue(CommunityState.Like(me.id, hz.id) in community.likes)
        phone.tap("dyn_sea_collect").until("dyn_sea_collect 0") { texts("dyn_sea_collect") == listOf("0") }
        assertEquals(listOf("0"), phone.texts("dyn_sea_collect"))
        phone.tap("item_dyn_follow").until("item_dyn_follow 取消关注") { texts("item_dyn_follow") == listOf("取消关注") }
        assertEquals(listOf("取消关注"), phone.texts("item_dyn_follow"))
        // With the author followed, the main_interest feed fills its first page of 10 rows.
        phone.tap("main_interest").until("10 rows in the feed") { rows() == 10 }
        assertEquals(10, rows())
        phone.tap("item_dyn_follow").until("item_dyn_follow 关注") { texts("item_dyn_follow").firstOrNull() == "关注" }
        assertEquals("关注", phone.texts("item_dyn_follow").first())
        // The unfollow removes the only follow, so reopening main_interest shows device_default
        // instead of rows.
        assertTrue(community.follows.isEmpty())
        phone.tap("main_interest").until("device_default")
        assertEquals(View.VISIBLE, phone.find("device_default")?.visibility)

        // one's own post: delete, not report
        val mine = post(me.id, "我的渔获")
        phone.tap("main_whole").until("我的渔获 first") { texts("dyn_show_nomore").firstOrNull() == "我的渔获" }
        assertEquals("我的渔获", phone.texts("dyn_show_nomore").first())
        phone.tap("dyn_sea_comment")
        // After the delete, 广州0 (age 1) is the newest post left.
        phone.tap("删除").until("广州0 first") { texts("dyn_show_nomore").firstOrNull() == "广州0" }
        assertEquals("广州0", phone.texts("dyn_show_nomore").first())
        assertTrue(mine !in community.posts)
    }
}
