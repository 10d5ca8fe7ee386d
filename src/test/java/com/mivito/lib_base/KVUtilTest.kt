/*
 * Exercises KVUtil against a real MMKV store under Robolectric. One value of each supported type
 * is written and read back, then keys that were never written are read. Finally one key is removed
 * and then the whole store is cleared.
 */
package com.mivito.lib_base

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.mivito.lib_base.utils.KVUtil
import com.mivito.lib_base.utils.Utils
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KVUtilTest {

    @Test
    fun valuesAreStoredByTypeAndMissingKeysReadAsDefaults() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Utils gets the application first, and MMKV is initialised with the same application
        // before any put.
        Utils.init(app)
        MMKV.initialize(app)
        KVUtil.put("boarding_pass", "token-1")
        KVUtil.put("toss_model", 2)
        KVUtil.put("sync_roller_data", true)
        KVUtil.put("raw", byteArrayOf(1, 2))
        // The set is written through encode rather than put, and it reads back through
        // decodeStringSet like the other values.
        KVUtil.encode("names", setOf("a", "b"))

        assertEquals("token-1", KVUtil.decodeString("boarding_pass"))
        assertEquals(2, KVUtil.decodeInt("toss_model"))
        assertTrue(KVUtil.decodeBoolean("sync_roller_data"))
        assertArrayEquals(byteArrayOf(1, 2), KVUtil.decodeByteArray("raw"))
        assertEquals(setOf("a", "b"), KVUtil.decodeStringSet("names"))

        // absent keys: "" for strings, the given default otherwise
        assertEquals("", KVUtil.decodeString("missing"))
        assertEquals(7, KVUtil.decodeInt("missing", 7))
        assertEquals(emptySet<String>(), KVUtil.decodeStringSet("missing"))

        KVUtil.removeKey("boarding_pass")
        assertEquals("", KVUtil.decodeString("boarding_pass"))
        KVUtil.clearAll()
        // After clearAll the boolean reads as false, the same as for any missing key.
        assertFalse(KVUtil.decodeBoolean("sync_roller_data"))
    }

    @Test(expected = IllegalStateException::class)
    fun anUnsupportedTypeIsRefused() {
        Utils.init(ApplicationProvider.getApplicationContext<Application>())
        // Date is not a type that put accepts, so the call must throw IllegalStateException.
        KVUtil.put("when", java.util.Date())
    }
}
