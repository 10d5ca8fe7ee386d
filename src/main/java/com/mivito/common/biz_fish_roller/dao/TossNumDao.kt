/*
 * Room access to tossnumtable holding TossNumber cast records. Rows are inserted with replace,
 * read newest first by id or by largest totalDistance (each capped at 30), partly updated, or
 * deleted singly or all at once.
 */
package com.mivito.common.biz_fish_roller.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.mivito.common.biz_fish_roller.model.TossNumTotalDistanceEntity
import com.mivito.common.biz_fish_roller.model.TossNumber

@Dao
interface TossNumDao {
    /**
     * A TossNumber whose primary key already exists replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg tossNumber : TossNumber)

    /**
     * Although up to 30 rows match, the single-object return keeps only the first, the row with
     * the largest id; null while the table has no rows.
     */
    @Query("select * from tossnumtable order by id desc limit 30")
    suspend fun queryLastTossNum() : TossNumber?

    @Delete
    suspend fun deleteLastTossNum(vararg tossNumber: TossNumber)

    /**
     * Limited to one deviceId, unlike queryLastTossNum, which spans all devices.
     */
    @Query("select * from tossnumtable where deviceId = :deviceId order by id desc limit 30")
    suspend fun queryTossNumTop30(deviceId : String) : MutableList<TossNumber>

    /**
     * Because entity is TossNumber, Room writes only the columns present in
     * TossNumTotalDistanceEntity, matched by primary key, and leaves other columns unchanged.
     */
    @Update(entity = TossNumber::class)
    suspend fun update(vararg entity: TossNumTotalDistanceEntity)

    /**
     * Ranks casts from every device by totalDistance, highest first.
     */
    @Query("select * from tossnumtable order by totalDistance desc limit 30")
    suspend fun queryTossNumByTotalDistance() : MutableList<TossNumber>

    @Query("delete from tossnumtable")
    suspend fun deleteAll()

    /**
     * Returns all rows with no limit and no declared order.
     */
    @Query("select * from tossnumtable")
    suspend fun queryAllTossNum() : MutableList<TossNumber>
}
