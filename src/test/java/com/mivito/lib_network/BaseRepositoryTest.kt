/*
 * Tests BaseRepository through an empty anonymous subclass. executeRequestByFlow is collected to a
 * list for each kind of reply. saveCache is then polled through readCache until the saved value
 * appears, and a missing key must still call back.
 */
package com.mivito.lib_network

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.mivito.lib_base.utils.Utils
import com.mivito.lib_network.base.BaseRepository
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BaseRepositoryTest {

    /**
     * An anonymous subclass is enough because only inherited methods are used.
     */
    private val repository = object : BaseRepository() {}

    @Before
    fun setUp() {
        Utils.init(ApplicationProvider.getApplicationContext<Application>())
    }

    /**
     * Collects the whole flow, so each list shows the single result followed by Complete.
     */
    private fun <T> results(block: suspend () -> ApiResponse<T>) =
        runBlocking { repository.executeRequestByFlow(block).toList() }

    @Test
    fun repliesMapToSuccessDataEmptyFailureAndError_thenComplete() {
        assertEquals(listOf(ResultWrapper.Success("token"), ResultWrapper.Complete),
            results { ApiResponse(200, "token", "") })
        // 304 counts as success too
        assertEquals(ResultWrapper.Success(listOf(1)), results { ApiResponse(304, listOf(1), "") }[0])
        assertEquals(listOf(ResultWrapper.DataEmpty, ResultWrapper.Complete),
            results { ApiResponse<String>(200, null, "") })
        // An empty list with code 200 counts as DataEmpty, just as null data does.
        assertEquals(ResultWrapper.DataEmpty, results { ApiResponse(200, emptyList<Int>(), "") }[0])
        // A code other than 200 or 304 becomes Failure, carrying that code and the message.
        assertEquals(listOf(ResultWrapper.Failure(512, "bound"), ResultWrapper.Complete),
            results { ApiResponse<String>(512, null, "bound") })
        val error = IOException("offline")
        // A thrown exception is caught and wrapped as Error holding the same instance, and the
        // flow still completes.
        assertEquals(listOf(ResultWrapper.Error(error), ResultWrapper.Complete),
            results<String> { throw error })
    }

    /**
     * Turns the callback-based readCache into a return value. The latch waits up to five seconds
     * for the callback and fails the test if it never fires.
     */
    private fun <T> readBack(key: String): T? {
        var value: T? = null
        val latch = CountDownLatch(1)
        repository.readCache<T>(key) { value = it; latch.countDown() }
        assertTrue(latch.await(5, TimeUnit.SECONDS))
        return value
    }

    @Test
    fun savedCacheIsReadBackUnderItsKey() {
        repository.saveCache("saved_list", arrayListOf("a.png", "b.png"))
        // the save runs on a background thread: read until it has landed
        var read: List<String>? = null
        // Up to 200 tries, 50 ms apart, gives the background save about ten seconds to land.
        for (i in 0 until 200) {
            read = readBack("saved_list")
            if (read != null) break
            Thread.sleep(50)
        }
        assertEquals(listOf("a.png", "b.png"), read)
        // A key that was never saved still calls back, with null.
        assertEquals(null, readBack<List<String>>("no_such_key"))
    }
}
