/*
 * Robolectric tests of the post detail screen, reached through the feed the way a user would. Each
 * test seeds the backend's community state with a post and signs in through home. It then opens
 * the post and checks both the screen texts and what the backend stored. One test covers comments,
 * replies, collecting, follow and unfollow, sharing, the photo viewer, the author's profile and
 * reporting. The other seeds a comment tree, checks how replies flatten under their comment, and
 * checks that the owner can delete the post.
 */
package com.mivito.biz_community.dynamic

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.mivito.AppTest
import com.mivito.biz_community.angler
import com.mivito.biz_community.community
import com.mivito.biz_community.dynamic.adapter.CommentAdapter
import com.mivito.biz_community.home
import com.mivito.biz_community.on
import com.mivito.biz_community.post
import com.mivito.biz_community.tapWait
import com.mivito.biz_community.texts
import com.mivito.host.Phone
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
class DynamicActivityTest : AppTest() {

    /** Opens the comment box on [target] (the keyboard comes up a moment later) and sends [text]. */
    private fun Phone.comment(target: String, text: String) {
        // The wait gives the input box time to appear before type writes into et_discuss.
        tap(target).wait(300)
        type("et_discuss", text)
        tapWait("btn_confirm")
    }

    @Test
    fun aPostTakesCommentsRepliesLikeFollowShareAndOpensPhotoAuthorAndReport() {
        val pike = angler("13800000002", "Pike")
        // Seeded before home, so the feed's first load already holds the post. Kind 2 gives the
        // second species and the default 32.0 length.
        val p = post(pike.id, "湖边一尾鳜鱼", kind = 2)
        val me = home()
        phone.tapWait("item_layout")
        assertEquals(p.id, phone.on("DynamicActivity").getInt("dynamicQuery"))
        assertEquals(listOf("#鳜鱼32.0cm"), phone.texts("label_text"))

        phone.comment("detail_page_do_comment", "好鱼")
        // Tapping a comment's text opens the reply box addressed to that comment's author, here
        // the signed-in user, shown as Angler plus the id.
        phone.tap("children_text").wait(300)
        assertEquals("@Angler${me.id}", (phone.find("et_discuss") as EditText).hint.toString())
        phone.type("et_discuss", "谢谢")
        phone.tapWait("btn_confirm")
        assertEquals(listOf("好鱼"), phone.texts("children_text"))
        assertEquals(listOf("谢谢"), phone.texts("comment_text"))
        // Takes the first two stored comments: the top-level one and the reply whose headId points
        // back to it.
        val (head, reply) = community.comments
        assertEquals(head.id, reply.headId)
        assertEquals(listOf("2"), phone.texts("dyn_sea_fabulous"))

        phone.tapWait("dyn_sea_collect")
        assertEquals(listOf("1"), phone.texts("dyn_sea_collect"))
        phone.tapWait("item_dyn_follow")
        assertEquals(listOf("已关注"), phone.texts("item_dyn_follow"))
        // The follow is checked in the backend store. The second tap removes it again and puts the
        // label back.
        assertTrue(CommunityState.Follow(me.id, pike.id) in community.follows)
        phone.tapWait("item_dyn_follow")
        assertEquals(listOf("关注"), phone.texts("item_dyn_follow"))

        phone.tap("dyn_sea_share")
        phone.tapWait("iv_share_wechat")
        phone.tap("iv_share_cancel")
        // Choosing a target and then cancelling the sheet still records a share carrying the post
        // id, and the share count goes to 1.
        assertTrue(ShareAction.getSharedRecords().last().contains("dynamicId=${p.id}"))
        assertEquals(listOf("1"), phone.texts("dyn_sea_share"))

        phone.tap("dyn_photo")
        phone.on("BigPhotoActivity")
        phone.back()
        phone.tapWait("item_dyn_img")
        // The author's id reaches the profile screen as the mUserId extra.
        assertEquals(pike.id, phone.on("ProfileActivity").getInt("mUserId"))
        phone.back()
        phone.tap("mRightIv")
        phone.tapWait("举报")
        assertEquals(p.id, phone.on("ReportActivity").getInt("mDynamicId"))
    }

    @Test
    fun commentTreeFlattensRepliesUnderTheirCommentAndOwnPostIsDeleted() {
        val pike = angler("13800000002", "Pike")
        val me = home()
        val p = post(me.id, "我的渔获")
        // Timestamps an hour back, one minute apart, so that creation time fixes the order of the
        // comments.
        val t = LocalDateTime.now().minusHours(1)
        // A head of 0 makes a top-level comment; otherwise head is the id of the comment being
        // answered.
        fun comment(uid: Int, head: Int, text: String, minute: Long) = CommunityState.Comment(
            Backend.store.newId(), p.id, head, uid, text, t.plusMinutes(minute)
        ).also { community.comments.add(it) }
        val c1 = comment(pike.id, 0, "c1", 1)
        comment(pike.id, 0, "c2", 2)
        comment(me.id, c1.id, "r1", 3)
        comment(pike.id, c1.id, "r2", 4)
        phone.tapWait("main_whole")
        phone.tapWait("item_layout")
        // Each row reads as its itemType followed by its text: 1 is a top-level comment, 2 a
        // reply.
        val rows = { ((phone.find("dyn_comment_re") as RecyclerView).adapter as CommentAdapter).data.map { "${it.itemType}${it.commentContent}" } }
        // Replies follow their head comment in time order, before the next top-level comment.
        assertEquals(listOf("1c1", "2r1", "2r2", "1c2"), rows())
        // a reply to a reply goes under the same comment
        phone.comment("comment_text", "r3")
        assertEquals(listOf("1c1", "2r1", "2r2", "2r3", "1c2"), rows())

        phone.tap("mRightIv")
        phone.tapWait("删除")
        // Deleting the post returns to the home screen and removes the post's comments from the
        // backend as well.
        phone.on("HomeActivity")
        assertTrue(community.posts.isEmpty() && community.comments.isEmpty())
    }
}
