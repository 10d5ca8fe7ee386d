/*
 * Table checks of the phone-number and password rules; each input list maps position by position
 * onto the expected booleans.
 */
package com.mivito.lib_base.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegexUtilsTest {

    @Test
    fun mobileNumbersAreElevenDigitsOfKnownSegments() {
        val numbers = listOf("13800000000", "19912345678", "12345678901", "1380000000", "138000000001", "1940000000a", "", null)
        // Only the first two pass. 12345678901 has eleven digits but an unknown prefix, and null
        // is accepted as an argument and rejected.
        assertEquals(listOf(true, true, false, false, false, false, false, false), numbers.map { RegexUtils.isMobileExact(it) })
        // extra segments, still eleven digits
        assertEquals(listOf(true, false), listOf("19412345678", "1941234567").map { RegexUtils.isMobileExact(it, listOf("194")) })
    }

    @Test
    fun passwordsAreEightToSixteenLettersAndDigitsMixed() {
        val passwords = listOf("abc12345", "A1f7C8v4E5h8X5n1", "12345678", "abcdefgh", "abc1234", "abc12345678901234", "abc_1234", "")
        // Digits only, letters only, seven characters, seventeen characters, an underscore and the
        // empty string all fail.
        assertEquals(listOf(true, true, false, false, false, false, false, false), passwords.map { RegexUtils.isPasswordFormat(it) })
    }
}
