/*
 * Checks the profile editor end to end. Every field is changed through its own picker or dialog,
 * back saves, and the backend user must then hold the new values. The avatar upload is checked by
 * reading the stored file's first two bytes. Reopening the editor must show each saved value
 * formatted for display.
 */
package com.mivito.biz_user.edit

import com.mivito.AppTest
import com.mivito.biz_user.profileTab
import com.mivito.biz_user.text
import com.mivito.host.backend.Backend
import com.mivito.host.backend.Files
import com.mivito.until
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileEditTest : AppTest() {

    @Test
    fun anEditedProfileIsSavedAndShownOnReopening() {
        signedIn("13800000001")
        // Waits for a non-empty nickname, because the fields fill only after the profile has
        // loaded.
        phone.profileTab().tap("tv_profileEdit").until("tv_nickName (the profile loaded)") { text("tv_nickName").isNotEmpty() }
        // the avatar from the camera (the host's camera app takes the picture)
        phone.tap("rl_avatar_item").tap("btn_one").tap("positiveBtn")
            .until("the avatar uploaded") { Backend.store.userByPhone("13800000001")!!.avatarUrl.isNotEmpty() }
        phone.tap("rl_nickName_item").type("clear_text", "Bass Hunter").tap("confirm")
        phone.tap("rl_gender_item").tap("男").tap("tv_confirm")
        phone.tap("rl_fishAge_item").tap("3").tap("tv_confirm")
        phone.tap("rl_fishLike_item").tap("鲈鱼").tap("鳜鱼").tap("btn_confirm")
        phone.tap("rl_position_item").tap("浙江省").tap("宁波市").tap("确定")
        // back saves the profile; the editor closes on the answer
        phone.type("et_summary", "Lures at dawn").back().until("the editor closed") { top !is ProfileEditActivity }

        val user = Backend.store.userByPhone("13800000001")!!
        // 男 is saved as sex 1, and the fishing age as the number 3, which the editor later shows
        // as 3年.
        assertEquals(listOf("Bass Hunter", 1, 3, listOf("鲈鱼", "鳜鱼"), "浙江省", "宁波市", "Lures at dawn"),
            listOf(user.userName, user.sex, user.fishingAge, user.catchPreference, user.province, user.city, user.memo))
        val jpeg = Files.read(user.avatarUrl.substringAfterLast("/files/"))!!
        // A JPEG file starts with FF D8, so the stored avatar must be a JPEG; the mask turns each
        // signed byte into 0..255 before the comparison.
        assertEquals(listOf(0xFF, 0xD8), jpeg.take(2).map { it.toInt() and 0xFF })

        phone.tap("tv_profileEdit").until("tv_nickName Bass Hunter") { text("tv_nickName") == "Bass Hunter" }
        assertEquals(listOf("Bass Hunter", "男", "3年", "浙江省", "宁波市", "Lures at dawn"),
            listOf("tv_nickName", "tv_gender", "tv_fishAge", "tv_province", "tv_city", "et_summary").map { phone.text(it) })
    }
}
