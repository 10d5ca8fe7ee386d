/*
 * Room access to the locally stored voice settings, keyed by a string: save inserts or replaces,
 * delete removes a given row, and obtainVoiceConfig reads one row.
 */
package com.mivito.common.config.voice

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AppVoiceConfigDao {
    /**
     * REPLACE overwrites a row with the same key, so saving a config under an existing key updates
     * it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveVoiceConfig(appVoiceConfig: Array<AppVoiceConfig>)

    @Delete
    fun deleteVoiceConfig(appVoiceConfig: AppVoiceConfig)

    /**
     * Null when no row was saved under the key.
     */
    @Query("SELECT * FROM AppVoiceConfig WHERE `key`=:key")
    suspend fun obtainVoiceConfig(key: String): AppVoiceConfig?
}
