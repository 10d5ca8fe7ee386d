/*
 * Two flows from Settings that change a credential. Each must end on the login screen with the
 * local session gone, and then sign in again using the new password or the new number. Both pass
 * the verify-code step through enterCode, given the number the code was sent to.
 */
package com.mivito.biz_user.modify

import com.mivito.AppTest
import com.mivito.biz_home.HomeActivity
import com.mivito.biz_user.AccountManager
import com.mivito.biz_user.askCode
import com.mivito.biz_user.enterCode
import com.mivito.biz_user.login.LoginActivity
import com.mivito.biz_user.passwordSignIn
import com.mivito.biz_user.settings
import com.mivito.host.backend.Backend
import com.mivito.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModifyTest : AppTest() {

    @Test
    fun aChangedPasswordSignsOutAndSignsInAgain() {
        signedIn("13800000001")
        // The same new password goes into both fields, and it meets the eight-to-sixteen
        // letters-and-digits rule. The code is checked against the account's own number.
        phone.settings().tap("rl_modifyPwd_item")
            .type("input_item_pwd", "new12345").type("input_item_pwd_confirm", "new12345").tap("btn_next")
            .enterCode("13800000001").until("LoginActivity") { top is LoginActivity }
        assertTrue(phone.top is LoginActivity)
        // Reaching the login screen is not enough by itself: the stored session must also be
        // cleared.
        assertFalse(AccountManager.isLogin())
        phone.passwordSignIn("13800000001", "new12345").until("HomeActivity") { top is HomeActivity }
        assertTrue(phone.top is HomeActivity)
    }

    @Test
    fun aChangedPhoneSignsOutAndSignsInWithTheNewNumber() {
        signedIn("13800000001")
        // The code is entered for the new number, not the old one.
        phone.settings().tap("rl_modifyPhone_item")
            .type("input_item_phone", "13800000009").tap("btn_next").enterCode("13800000009").until("LoginActivity") { top is LoginActivity }
        assertTrue(phone.top is LoginActivity)
        phone.askCode("13800000009").enterCode("13800000009").until("HomeActivity") { top is HomeActivity }
        assertTrue(phone.top is HomeActivity)
        // The store still holds exactly one user, now under the new number, so the change rewrote
        // the account rather than adding a second one.
        assertEquals(listOf("13800000009"), Backend.store.users.map { it.phone })
    }
}
