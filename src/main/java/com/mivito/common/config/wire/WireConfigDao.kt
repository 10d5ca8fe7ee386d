/*
 * Reads and writes cached wire data in Room: arrays of types or sizes are saved in one call, sizes
 * are fetched per line id, and a single model is looked up by its command string.
 */
package com.mivito.common.config.wire

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface WireConfigDao {
    /**
     * On a primary key clash the stored row is overwritten rather than the insert failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveWireTypeModel(wireTypeModel: Array<WireTypeModel>)

    @Query("select * from WireTypeModel")
    suspend fun obtainWireTypeList(): List<WireTypeModel>

    @Query("DELETE FROM WireTypeModel")
    suspend fun deleteAllWireType()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveWireSizeModel(wireSizeModel: Array<WireSizeModel>)

    /**
     * Returns every size row sharing this lineId, or an empty list when none match.
     */
    @Query("select * from WireSizeModel where lineId=:lineId")
    suspend fun obtainWireSizeList(lineId: Int): List<WireSizeModel>

    @Query("select * from WireModel where lineCommand = :lineCommand  ")
    suspend fun obtainWireModel(lineCommand: String): WireModel

    @Query("DELETE FROM WireSizeModel")
    suspend fun deleteAllWireSize()

}
