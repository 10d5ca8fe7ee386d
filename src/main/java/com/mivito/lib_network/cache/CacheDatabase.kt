/*
 * Holds one Room database file named app_cache with the Cache table, built on the first call to
 * get and reused afterwards.
 */
package com.mivito.lib_network.cache

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.mivito.lib_base.utils.Utils

@Database(entities = [Cache::class], version = 1)
abstract class CacheDatabase : RoomDatabase() {

    abstract val cacheDao: CacheDao

    companion object {
        @Volatile
        private var INSTANCE: CacheDatabase? = null

        fun get(): CacheDatabase =
            INSTANCE ?: synchronized(this) {
                // The second check under the lock stops two threads that both saw null from
                // building two databases.
                INSTANCE ?: buildDatabase().also { INSTANCE = it }
            }

        private fun buildDatabase() =
            Room.databaseBuilder(
                Utils.getApplication(),
                CacheDatabase::class.java, "app_cache"
            )
                .build()
    }

}
