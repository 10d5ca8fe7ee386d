/*
 * Runs countDownCoroutines twice inside runBlocking. A two-second count must tick 2, then 1, then
 * finish in about two seconds. A sixty-second count cancelled after 100 ms must have ticked once
 * and never finished.
 */
package com.mivito.lib_base.ext

import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CountDownTest {

    @Test
    fun theCountdownTicksDownEachSecondAndFinishesUnlessCancelled() = runBlocking {
        val events = ArrayList<String>()
        val start = System.currentTimeMillis()
        countDownCoroutines(2, { events.add("$it") }, { events.add("finish") }, this).join()
        assertEquals(listOf("2", "1", "finish"), events)
        // Adding 500 before dividing rounds the elapsed milliseconds to the nearest second: 2030
        // ms gives 2530 / 1000 = 2.
        assertEquals(2, ((System.currentTimeMillis() - start + 500) / 1000).toInt())

        events.clear()
        val job = countDownCoroutines(60, { events.add("$it") }, { events.add("finish") }, this)
        delay(100)
        job.cancelAndJoin()
        assertEquals(listOf("60"), events)
    }
}
