/*
 * Keeps one process-wide Room database named blue_database, which serves DAOs for roller devices,
 * toss counts, toss details and their combined view. Callers reach it only through get(), which
 * builds the database lazily with the application context.
 */
package com.mivito.common.database

import androidx.room.Room
import androidx.room.RoomDatabase
import com.mivito.common.biz_fish_roller.dao.RollerDeviceDao
import com.mivito.common.biz_fish_roller.dao.TossDetailDao
import com.mivito.common.biz_fish_roller.dao.TossNumAndDetailDao
import com.mivito.common.biz_fish_roller.dao.TossNumDao
import com.mivito.lib_base.utils.Utils

abstract class BlueDatabase : RoomDatabase() {

    abstract fun rollerDao(): RollerDeviceDao

    abstract fun tossNumDao(): TossNumDao

    abstract fun tossDetailDao(): TossDetailDao

    abstract fun tossNumAndDetailDao(): TossNumAndDetailDao

    companion object {
        private const val DATABASE_NAME = "blue_database"

        @Volatile
        private var instance: BlueDatabase? = null

        fun get(): BlueDatabase {
            // Double-checked locking. After the first build, callers read the volatile field
            // without locking, and only racing first callers meet inside synchronized.
            return instance ?: synchronized(this) {
                instance ?: buildDatabase().also { instance = it }
            }
        }

        /**
         * Room's builder runs here only once per process, because get() stores the result before
         * releasing the lock.
         */
        private fun buildDatabase(): BlueDatabase {
            return Room.databaseBuilder(
                Utils.getApplication(),
                BlueDatabase::class.java,
                DATABASE_NAME
            ).build()
        }
    }
}
