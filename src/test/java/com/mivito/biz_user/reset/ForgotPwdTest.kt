/*
 * Resets the password of an account that exists only in the backend store. The flow goes from
 * password login through forgot-password, the code step and the reset screen, then signs in with
 * the new password, which must reach home.
 */
package com.mivito.biz_user.reset

import com.mivito.AppTest
import com.mivito.biz_home.HomeActivity
import com.mivito.biz_user.enterCode
import com.mivito.biz_user.login.LoginActivity
import com.mivito.biz_user.passwordSignIn
import com.mivito.host.backend.Backend
import com.mivito.until
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ForgotPwdTest : AppTest() {

    @Test
    fun aForgottenPasswordIsResetByCodeAndSignsIn() {
        // The user is created without signing in, so the app starts with no stored token and lands
        // on login.
        Backend.store.createUser("13800000004")
        phone.launch().until("action_pwd_login").tap("action_pwd_login").tap("action_forgotPwd")
            .type("input_item_phone", "13800000004").tap("btn_next").enterCode("13800000004").until("ResetPwdActivity") { top is ResetPwdActivity }
        assertTrue(phone.top is ResetPwdActivity)
        phone.type("input_item_pwd", "abc12345").type("input_item_pwd_confirm", "abc12345").tap("btn_confirm").until("LoginActivity") { top is LoginActivity }
        assertTrue(phone.top is LoginActivity)
        phone.passwordSignIn("13800000004", "abc12345").until("HomeActivity") { top is HomeActivity }
        assertTrue(phone.top is HomeActivity)
    }
}
