/*
 * Checks the Room DAOs for wire settings and the app's last location against an in-memory
 * AppDatabase. Main-thread queries are allowed so that runBlocking can call the DAOs directly on
 * the test thread. The wire test saves types and sizes, then reads one size by its command
 * together with its type's name. It also checks that saving an existing size id replaces that row.
 * The location test reads nothing before any save and the latest location after two saves.
 */
package com.mivito.common

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.mivito.common.config.location.AppLocationInfo
import com.mivito.common.config.wire.WireSizeModel
import com.mivito.common.config.wire.WireTypeModel
import com.mivito.common.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    /**
     * Each test instance builds its own in-memory database, so the tests share no rows.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @Test
    fun aWireSizeIsFoundByItsCommandTogetherWithItsType() = runBlocking {
        val dao = db.wireConfigDao
        dao.saveWireTypeModel(arrayOf(WireTypeModel(1, "PE", "pe.png"), WireTypeModel(2, "Nylon", "ny.png")))
        dao.saveWireSizeModel(arrayOf(
            WireSizeModel(11, 1, "1.0", "0A", 150, "PE 1.0", "PE-10"),
            WireSizeModel(21, 2, "2.0", "14", 100, "Nylon 2.0", "NY-20")
        ))
        // Looked up by the command "14"; the row's type id, 2, brings in the type name Nylon from
        // the other table.
        val model = dao.obtainWireModel("14")
        assertEquals("Nylon", model.lineType)
        assertEquals(100, model.lineCapacity)
        // The size list is filtered by type id, so type 1 returns only PE-10.
        assertEquals(listOf("PE-10"), dao.obtainWireSizeList(1).map { it.lineModel })
        // saving the same size again replaces it
        dao.saveWireSizeModel(arrayOf(WireSizeModel(11, 1, "1.0", "0A", 200, "PE 1.0", "PE-10")))
        assertEquals(listOf(200), dao.obtainWireSizeList(1).map { it.lineCapacity })
    }

    @Test
    fun theLastSavedLocationIsReadBackAndNoneBeforeThat() = runBlocking {
        val dao = db.appLocationDao
        assertNull(dao.obtainLocation("app_location"))
        dao.saveLocation(arrayOf(AppLocationInfo(latitude = 22.5, longitude = 114.0, country = "中国", province = "广东省",
            city = "深圳市", cityCode = "0755", district = "南山区", address = "海边")))
        // Both saves are read through the key "app_location", and the read returns the second one,
        // Guangzhou.
        dao.saveLocation(arrayOf(AppLocationInfo(latitude = 23.1, longitude = 113.3, country = "中国", province = "广东省",
            city = "广州市", cityCode = "020", district = "天河区", address = "江边")))
        assertEquals("广州市", dao.obtainLocation("app_location")!!.city)
    }
}
