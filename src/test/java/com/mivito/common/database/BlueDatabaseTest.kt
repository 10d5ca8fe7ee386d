/*
 * Checks the Room DAOs of the in-memory BlueDatabase for reels, tosses and toss details. The reel
 * test finds reels by MAC address and applies partial updates, each through its own small entity
 * that writes only some columns. It then deletes one reel and checks the rest. The toss test seeds
 * 32 tosses over two devices, checks the 30-row rankings and updates one toss's distance. It then
 * stores four detail rows for the last toss and checks the aggregates and lists that the detail
 * DAO computes from them. At the end it reads the toss back together with its details through the
 * joined DAO.
 */
package com.mivito.common.database

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.mivito.common.biz_fish_roller.model.RollerAliasEntity
import com.mivito.common.biz_fish_roller.model.RollerDevices
import com.mivito.common.biz_fish_roller.model.RollerOnlineEntity
import com.mivito.common.biz_fish_roller.model.TossDetail
import com.mivito.common.biz_fish_roller.model.TossNumTotalDistanceEntity
import com.mivito.common.biz_fish_roller.model.TossNumber
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BlueDatabaseTest {

    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), BlueDatabase::class.java)
        .allowMainThreadQueries().build()

    @Test
    fun aReelRowIsFoundByMacAndEachPartialUpdateWritesOnlyItsColumns() = runBlocking {
        val dao = db.rollerDao()
        // isExist returns null for an unknown MAC and 1 once the row exists.
        assertNull(dao.isExist("AA"))
        dao.insert(RollerDevices(deviceMac = "AA", deviceName = "iREEL_AA", rodLength = "1.80"))
        dao.insert(RollerDevices(deviceMac = "BB", deviceName = "iREEL_BB"))
        dao.update(RollerAliasEntity("AA", "Lake reel"))
        // The alias and online updates leave deviceName and rodLength as inserted, which the row
        // assertion below confirms.
        dao.update(RollerOnlineEntity("AA", "120.00", true))
        val row = dao.query("AA")!!
        assertEquals(listOf("iREEL_AA", "Lake reel", "1.80", "120.00", "true"),
            listOf(row.deviceName, row.deviceAlias, row.rodLength, row.wireCapacity, "${row.isOnline}"))
        assertEquals(1, dao.isExist("AA"))
        dao.delete("BB")
        assertEquals(listOf("AA"), dao.getAllDevices().map { it.deviceMac })
        assertNull(dao.query("BB"))
    }

    @Test
    fun tossesRankByDistanceAndTheirDetailsGiveTheTossAggregates() = runBlocking {
        // Odd throw numbers go to d1 and even ones to d2; distances are it % 7 × 10, so they run
        // from 0 to 60, with 60 at 6, 13, 20 and 27.
        val tosses = (1..32).map { TossNumber(deviceId = if (it % 2 == 0) "d2" else "d1", throwNumber = it, totalDistance = it % 7 * 10.0) }
        db.tossNumDao().insert(*tosses.toTypedArray())
        val byDistance = db.tossNumDao().queryTossNumByTotalDistance()
        // Of the 32 rows only 30 come back; the four zero-distance rows are sorted last, and two
        // of them survive the cut, so the last value is still 0.0.
        assertEquals(30, byDistance.size)
        assertEquals(60.0, byDistance.first().totalDistance, 0.0)
        assertEquals(0.0, byDistance.last().totalDistance, 0.0)
        // Only d2's rows are ranked, and the highest throw numbers come first: 32, then 30.
        assertEquals(listOf(32, 30), db.tossNumDao().queryTossNumTop30("d2").take(2).map { it.throwNumber })
        val last = db.tossNumDao().queryLastTossNum()!!
        // The partial update is keyed by the row id, and the new distance, 99, moves that toss to
        // the top of the distance ranking.
        db.tossNumDao().update(TossNumTotalDistanceEntity(last.id, 99.0))
        assertEquals(99.0, db.tossNumDao().queryTossNumByTotalDistance().first().totalDistance, 0.0)

        // Details link to a toss through tossNumId, not through the row id used by the update
        // above.
        val id = last.tossNumId
        db.tossDetailDao().insert(
            TossDetail(detailByNumId = id, wireFlag = 0, totalDistance = 20.0, currentSpeed = 18.0),
            TossDetail(detailByNumId = id, wireFlag = 0, totalDistance = 42.5, doubleDistance = 2.5, currentSpeed = 9.0),
            TossDetail(detailByNumId = id, wireFlag = 1, turns = 40, totalDistance = 42.5, currentSpeed = 1.0),
            TossDetail(detailByNumId = id, wireFlag = 1, turns = 60, totalDistance = 42.5, currentSpeed = 1.4)
        )
        val details = db.tossDetailDao()
        // Every row of this toss is at 42.5 or less, so 42.5 is the farthest distance.
        assertEquals(42.5, details.queryTotalOutDistance(id), 0.0)
        assertEquals(2.5, details.queryDoubleDistance(id), 0.0)
        // The top speed is 18.0 from the first row, the highest speed among all four rows.
        assertEquals(18.0, details.queryTopSpeed(id), 0.0)
        // Average of the two wireFlag 1 speeds: (1.0 + 1.4) / 2 = 1.2, compared with a small
        // tolerance for floating point.
        assertEquals(1.2, details.queryInlineAvgSpeed(id), 1e-9)
        // Rows with wireFlag 1 give the inline speeds and rows with wireFlag 0 the outline ones,
        // each in insertion order.
        assertEquals(listOf(1.0, 1.4), details.queryInlineSpeed(id))
        assertEquals(listOf(18.0, 9.0), details.queryOutlineSpeed(id))

        // The first toss from the joined query is the last one inserted, and it carries all four
        // of its detail rows.
        val newest = db.tossNumAndDetailDao().queryTossNum().first()
        assertEquals(id, newest.tossNumber.tossNumId)
        assertEquals(4, newest.tossDetailList.size)
    }
}
