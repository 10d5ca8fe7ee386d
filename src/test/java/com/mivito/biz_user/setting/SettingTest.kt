/*
 * Covers the two ways out of an account from Settings. Signing out must end the session both on
 * the device and in the backend store. Cancelling the account must make a later code sign-in for
 * the same number fail, with the refusal shown as the verify screen's tip.
 */
package com.mivito.biz_user.setting

import com.mivito.AppTest
import com.mivito.biz_user.AccountManager
import com.mivito.biz_user.askCode
import com.mivito.biz_user.enterCode
import com.mivito.biz_user.login.LoginActivity
import com.mivito.biz_user.settings
import com.mivito.biz_user.text
import com.mivito.host.backend.Backend
import com.mivito.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingTest : AppTest() {

    @Test
    fun signingOutEndsTheSessionAndShowsLogin() {
        val token = signedIn()
        phone.settings().tap("action_signOut").tap("confirm").until("LoginActivity") { top is LoginActivity }
        assertTrue(phone.top is LoginActivity)
        assertFalse(AccountManager.isLogin())
        // The token is gone from the backend store too, so the sign-out cleared more than local
        // storage.
        assertNull(Backend.store.userForToken(token))
    }

    @Test
    fun aCancelledAccountCannotSignInAgain() {
        signedIn("13800000001")
        phone.settings().tap("action_logout")
        // the nickname came to Settings as its autowired extra
        assertEquals(Backend.store.userByPhone("13800000001")!!.userName, phone.text("tv_nick_name"))
        phone.tap("btn_logout").enterCode("13800000001").until("confirm").tap("confirm").until("LoginActivity") { top is LoginActivity }
        assertTrue(phone.top is LoginActivity)
        // Asking for a code still succeeds; the refusal only appears after the code is entered, as
        // the tip text.
        phone.askCode("13800000001").enterCode("13800000001")
            .until("tv_verifyCode_tip 该账号已注销") { text("tv_verifyCode_tip") == "该账号已注销" }
        assertEquals("该账号已注销", phone.text("tv_verifyCode_tip"))
    }
}
