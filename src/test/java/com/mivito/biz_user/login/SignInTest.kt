/*
 * Checks four ways to sign in: an SMS code, a password, one-key with the SIM number, and QQ or
 * WeChat bound to a phone. assertHome waits for the home screen, then checks that the stored
 * boarding pass belongs to the user with the expected number. The one-key test sets a system
 * property as the SIM number, and noSim clears it after each test.
 */
package com.mivito.biz_user.login

import com.mivito.AppTest
import com.mivito.biz_home.HomeActivity
import com.mivito.biz_user.AccountManager
import com.mivito.biz_user.askCode
import com.mivito.biz_user.enterCode
import com.mivito.biz_user.modify.ModifyPhoneActivity
import com.mivito.biz_user.passwordSignIn
import com.mivito.host.backend.Backend
import com.mivito.until
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SignInTest : AppTest() {

    @After
    fun noSim() {
        System.clearProperty("umverify.phone")
    }

    private fun assertHome(number: String) {
        phone.until("HomeActivity") { top is HomeActivity }
        assertTrue(phone.top is HomeActivity)
        assertTrue(Backend.store.userForToken(AccountManager.getBoardingPass())?.phone == number)
    }

    @Test
    fun smsCodeSignsInAfterAWrongCode() {
        // The first code typed is wrong; the screen shows the error and still accepts the real
        // code afterwards.
        phone.launch().askCode("13800000002").type("splitEditText", "000000")
            .until("the toast 验证码错误") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        phone.enterCode("13800000002")
        assertHome("13800000002")
    }

    @Test
    fun passwordSignsInAfterAWrongOne() {
        Backend.store.createUser("13800000004").password = "abc12345"
        phone.launch().passwordSignIn("13800000004", "abc99999")
            .until("the toast 密码错误") { ShadowToast.getTextOfLatestToast() == "密码错误" }
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())
        Thread.sleep(600) // the login button takes one tap each half second (singleClick, wall clock)
        phone.type("input_item_pwd", "abc12345").tap("btn_login")
        assertHome("13800000004")
    }

    @Test
    fun oneKeySignsInWithTheSimNumber() {
        System.setProperty("umverify.phone", "13900000009")
        phone.launch().until("cb_privacy").tap("cb_privacy").tap("tv_oneKey_login")
        assertHome("13900000009")
    }

    @Test
    fun qqAndWeChatSignInByBindingAPhone() {
        // Each pair is a login icon and the link the backend must record on the account for that
        // sign-in.
        for ((icon, link) in listOf("iv_qq_login" to "qq:qq-token-qq-user", "iv_wechat_login" to "wx:wx-user")) {
            // Clearing the pass signs the first round out, so the second icon also starts from the
            // login screen.
            AccountManager.clearBoardingPass()
            phone.launch().until("cb_privacy").tap("cb_privacy").tap(icon)
            assertTrue(phone.top is ModifyPhoneActivity)
            phone.type("input_item_phone", "13800000003").tap("btn_next").enterCode("13800000003")
            assertHome("13800000003")
            assertTrue(link in Backend.store.userByPhone("13800000003")!!.linked)
        }
    }
}
