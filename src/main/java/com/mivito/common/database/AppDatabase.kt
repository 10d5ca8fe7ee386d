/*
 * Keeps one process-wide Room database named app_database, which serves the location, voice config
 * and wire config DAOs. The companion builds it on the first get() call with the application
 * context from Utils, and every later call gets that same object.
 */
package com.mivito.common.database

import androidx.room.Room
import androidx.room.RoomDatabase
import com.mivito.common.config.location.AppLocationDao
import com.mivito.common.config.voice.AppVoiceConfigDao
import com.mivito.common.config.wire.WireConfigDao
import com.mivito.lib_base.utils.Utils

abstract class AppDatabase : RoomDatabase() {

    abstract val appLocationDao: AppLocationDao

    abstract val appVoiceConfigDao: AppVoiceConfigDao

    abstract val wireConfigDao: WireConfigDao


    companion object {
        private const val DATABASE_NAME = "app_database"

        @Volatile
        private var instance: AppDatabase? = null

        fun get(): AppDatabase {
            // The volatile read skips the lock once the database exists. The second check inside
            // synchronized stops two threads that both saw null from each building a database.
            return instance ?: synchronized(this) {
                instance ?: buildDatabase().also { instance = it }
            }
        }

        private fun buildDatabase(): AppDatabase {
            return Room.databaseBuilder(
                Utils.getApplication(),
                AppDatabase::class.java,
                DATABASE_NAME
            ).build()
        }
    }

}
