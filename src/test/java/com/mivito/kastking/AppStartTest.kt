/*
 * Starts the app from the splash with and without a stored token. It also opens Settings through a
 * route path to check that bundle values land in the activity's autowired fields.
 */
package com.mivito.kastking

import android.os.Bundle
import com.mivito.AppTest
import com.mivito.biz_home.HomeActivity
import com.mivito.biz_user.login.LoginActivity
import com.mivito.biz_user.setting.SettingActivity
import com.mivito.common.route.RouteUtils
import com.mivito.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppTest() {

    @Test
    fun withoutATokenTheSplashLeadsToLogin() {
        phone.launch().until("LoginActivity") { top is LoginActivity }
        assertTrue(phone.top is LoginActivity)
        assertNotNull(phone.find("btn_verifyCode"))
    }

    @Test
    fun withAStoredTokenTheSplashLeadsHomeWithItsTabs() {
        signedIn()
        phone.launch().until("HomeActivity") { top is HomeActivity }
        assertTrue(phone.top is HomeActivity)
        val screen = phone.screen()
        assertTrue(screen, screen.contains("fragment_tab_view"))
    }

    @Test
    fun aRouteOpensItsScreenWithItsAutowiredExtras() {
        signedIn()
        phone.launch().until("HomeActivity") { top is HomeActivity }
        // The bundle keys carry the same names as the SettingActivity fields read back below.
        RouteUtils.startActivity(phone.top, Bundle().apply {
            putString("mPhoneNumber", "13800000001")
            putString("mAvatarUrl", "")
            putString("mNickName", "Angler")
        }, "/app/setting")
        // settle runs the pending main-thread work so the routed activity is on top before it is
        // cast; otherwise the cast would fail.
        phone.settle()
        val setting = phone.top as SettingActivity
        assertEquals("13800000001", setting.mPhoneNumber)
        assertEquals("Angler", setting.mNickName)
    }
}
