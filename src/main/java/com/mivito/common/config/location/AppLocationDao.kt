/*
 * Room access to stored location rows looked up by a string key: save inserts or replaces, delete
 * removes a given row, and obtainLocation reads one row.
 */
package com.mivito.common.config.location

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AppLocationDao {
    /**
     * REPLACE overwrites any row with the same key, so repeated saves under one key keep a single
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveLocation(appLocationInfo: Array<AppLocationInfo>)

    @Delete
    fun deleteLocationInfo(appLocationInfo: AppLocationInfo)

    /**
     * Null while no row is stored under the key.
     */
    @Query("SELECT * FROM appLocationInfo WHERE `key`=:key")
    suspend fun obtainLocation(key: String): AppLocationInfo?
}
