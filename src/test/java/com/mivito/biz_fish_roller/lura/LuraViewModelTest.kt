package com.mivito.biz_fish_roller.lura

import com.mivito.AppTest
import com.mivito.biz_fish_roller.top.RollerTossDetailRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LuraViewModelTest : AppTest() {

    private val repository = RollerTossDetailRepository()
    private val viewModel by lazy { LuraViewModel(repository) }

    /** A live frame of the reel (ff03): turns, line out (cm), speed (cm/s), throw number and direction (0 out, 1 in). */
    private fun receive(turns: Int, total: Int, speed: Int, throwNumber: Int, wireFlag: Int) {
        // Each value is sent as a big-endian 16-bit word: 3000 becomes 0x0B, 0xB8; values above
        // 65535 would wrap.
        val words = listOf(turns, total, 0, speed, throwNumber, 0, 0).flatMap { listOf((it shr 8).toByte(), it.toByte()) }
        viewModel.obtainRollerData("C4:7F:0E:2A:34:56", "7", byteArrayOf(0xBE.toByte(), 0xFE.toByte(), 0x10, 0x01) + words + wireFlag.toByte())
    }

    @Test
    fun aNewThrowNumberClosesTheTossUnlessTheReelIsStillPastFortyTurns() {
        receive(0, 0, 0, 1, 0) // opens the toss
        receive(120, 3000, 2000, 1, 0) // line out: a detail
        receive(30, 2900, 120, 1, 1) // retrieving under 40 turns: no detail
        receive(45, 2800, 130, 2, 1) // a new number at 45 turns: the same toss, a detail
        // Nothing is stored while the toss is still open.
        assertTrue(runBlocking { repository.queryAllTossNum() }.isEmpty())
        receive(10, 0, 0, 2, 1) // a new number under 40 turns: the toss is stored and the next opens
        val stored = runBlocking { repository.queryTossNumAndDetail() }.single()
        // 3000 cm of line out gives a total of 30.0 m.
        assertEquals(listOf(1, 30.0), listOf(stored.tossNumber.throwNumber, stored.tossNumber.totalDistance))
        assertEquals(listOf(0 to 120, 1 to 45), stored.tossDetailList.map { it.wireFlag to it.turns })
        val log = viewModel.getRollerLogResult.value!!
        // Top speed 2000 cm/s is 20.0; the retrieve average 1.3 comes from the one retrieving
        // detail at 130 cm/s, not the 120 frame.
        assertEquals(listOf(1, 30.0, 20.0, 1.3), listOf(log.rodNum, log.totalDistance, log.topSpeed, log.inlineAvgSpeed))
    }
}
