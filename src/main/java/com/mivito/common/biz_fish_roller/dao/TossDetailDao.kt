/*
 * Room reads of per-cast detail rows in tossdetailtable, each query filtered by one tossNumId.
 */
package com.mivito.common.biz_fish_roller.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.mivito.common.biz_fish_roller.model.TossDetail

/**
 * 用来处理每次 抛竿 的详情数据
 */
@Dao
interface TossDetailDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg tossDetail: TossDetail)

    /**
     * Up to 40 rows can match, but the single Double return keeps only the first row's value. With
     * no ORDER BY, which row comes first is up to SQLite.
     */
    @Query("select totalOutDistance from tossdetailtable where tossNumId = :tossNumId limit 40")
    suspend fun queryTotalOutDistance(tossNumId: String) : Double

    @Query("select inLineTotalDistance from tossdetailtable where tossNumId = :tossNumId limit 40")
    suspend fun queryDoubleDistance(tossNumId: String) : Double

    @Query("select topSpeed from tossdetailtable where tossNumId = :tossNumId limit 40")
    suspend fun queryTopSpeed(tossNumId: String) : Double

    @Query("select inLineAvgSpeed from tossdetailtable where tossNumId = :tossNumId limit 40")
    suspend fun queryInlineAvgSpeed(tossNumId: String) : Double

    /**
     * The list holds up to 40 values, one per matching row, in no declared order.
     */
    @Query("select inLineSpeed from tossdetailtable where tossNumId = :tossNumId limit 40")
    suspend fun queryInlineSpeed(tossNumId: String) : List<Double>

    @Query("select outLineSpeed from tossdetailtable where tossNumId = :tossNumId limit 40")
    suspend fun queryOutlineSpeed(tossNumId: String) : List<Double>
}
