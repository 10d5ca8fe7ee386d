/*
 * A signed-in user with no messages seeded opens messages from the profile tab, and the screen
 * dump must contain the empty notice.
 */
package com.mivito.biz_user.msg

import com.mivito.AppTest
import com.mivito.biz_user.profileTab
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageActivityTest : AppTest() {

    @Test
    fun messagesShowTheEmptyNotice() {
        signedIn()
        phone.profileTab().tap("iv_msg")
        assertTrue(phone.top is MessageActivity)
        assertTrue(phone.screen().contains("暂无消息"))
    }
}
