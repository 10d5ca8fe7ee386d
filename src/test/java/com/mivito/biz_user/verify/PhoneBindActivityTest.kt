/*
 * Opens the bind-phone screen without signing in and checks only input validation. A seven-digit
 * number gets an error tip when next is tapped. Clearing the field empties the tip and disables
 * the button.
 */
package com.mivito.biz_user.verify

import com.mivito.AppTest
import com.mivito.biz_user.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhoneBindActivityTest : AppTest() {

    @Test
    fun bindPhoneOnlyChecksTheNumber() {
        phone.open(PhoneBindActivity::class.java.name).type("input_item_phone", "1380000").tap("btn_next")
        assertEquals("请输入正确的手机号", phone.text("tv_input_tip"))
        phone.type("input_item_phone", "")
        assertEquals("", phone.text("tv_input_tip"))
        assertFalse(phone.find("btn_next")!!.isEnabled)
    }
}
