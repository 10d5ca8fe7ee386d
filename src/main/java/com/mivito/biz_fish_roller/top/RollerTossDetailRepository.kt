/*
 * Passes calls through to the local BlueDatabase, sending each suspend call to one of three DAOs:
 * toss numbers, toss numbers joined with details, and toss details. Every method fetches the
 * database with BlueDatabase.get() on each call, and the class keeps no state of its own.
 * Aggregate queries for one toss ID return 0.0 when the DAO returns null, so callers never see a
 * null number. List queries are copied into mutable lists before they are returned.
 */
package com.mivito.biz_fish_roller.top

import com.mivito.common.biz_fish_roller.model.TossDetail
import com.mivito.common.biz_fish_roller.model.TossNumAndDetail
import com.mivito.common.biz_fish_roller.model.TossNumTotalDistanceEntity
import com.mivito.common.biz_fish_roller.model.TossNumber
import com.mivito.common.database.BlueDatabase
import com.mivito.lib_network.base.BaseRepository

import javax.inject.Inject

class RollerTossDetailRepository @Inject constructor() : BaseRepository() {

    /**
     * This deletes by ID through the joined toss-number-and-detail DAO, while deleteLastTossNum
     * passes a whole TossNumber to the toss-number DAO.
     */
    suspend fun deleteLastTossNumV2(tossNumId: String) {
        BlueDatabase.get().tossNumAndDetailDao().deleteLastTossNum(tossNumId)
    }

    suspend fun queryTossNumAndDetail(): List<TossNumAndDetail> {
        return BlueDatabase.get().tossNumAndDetailDao().queryTossNum()
    }

    suspend fun insertTossNum(tossNumber: TossNumber) {
        BlueDatabase.get().tossNumDao().insert(tossNumber)
    }


    suspend fun queryTossNumByTotalDistance(): List<TossNumber> {
        return BlueDatabase.get().tossNumDao().queryTossNumByTotalDistance()
    }

    /**
     * Returns null when the DAO finds no toss number, so callers must handle that case.
     */
    suspend fun queryLastTossNum(): TossNumber? {
        return BlueDatabase.get().tossNumDao().queryLastTossNum()
    }

    suspend fun queryAllTossNum(): List<TossNumber> {
        return BlueDatabase.get().tossNumDao().queryAllTossNum()
    }

    /**
     * The deviceId goes straight to the DAO, and the filtering happens in its query.
     */
    suspend fun queryTossNumTop30(deviceId: String): List<TossNumber> {
        return BlueDatabase.get().tossNumDao().queryTossNumTop30(deviceId)
    }

    suspend fun deleteLastTossNum(tossNumber: TossNumber) {
        BlueDatabase.get().tossNumDao().deleteLastTossNum(tossNumber)
    }

    suspend fun update(entity: TossNumTotalDistanceEntity) {
        BlueDatabase.get().tossNumDao().update(entity)
    }

    suspend fun deleteAll() {
        BlueDatabase.get().tossNumDao().deleteAll()
    }

    suspend fun insertTossDetail(tossDetail: TossDetail) {
        BlueDatabase.get().tossDetailDao().insert(tossDetail)
    }

    /**
     * When the DAO returns null, the result is 0.0, so callers can do arithmetic on it without a
     * null check.
     */
    suspend fun queryTotalOutDistance(tossNumId: String): Double {
        return BlueDatabase.get().tossDetailDao().queryTotalOutDistance(tossNumId) ?: 0.0
    }

    suspend fun queryTopSpeed(tossNumId: String): Double {
        return BlueDatabase.get().tossDetailDao().queryTopSpeed(tossNumId) ?: 0.0
    }

    suspend fun queryInlineAvgSpeed(tossNumId: String): Double {
        return BlueDatabase.get().tossDetailDao().queryInlineAvgSpeed(tossNumId) ?: 0.0
    }
    /**
     * toMutableList gives the caller its own list, which it can change without touching the DAO's
     * result.
     */
    suspend fun queryInlineSpeed(tossNumId: String): MutableList<Double>  {
        return BlueDatabase.get().tossDetailDao().queryInlineSpeed(tossNumId).toMutableList()
    }

    suspend fun queryOutlineSpeed(tossNumId: String): MutableList<Double> {
        return BlueDatabase.get().tossDetailDao().queryOutlineSpeed(tossNumId).toMutableList()
    }

    /**
     * This uses the same null-to-0.0 default as the other aggregate queries.
     */
    suspend fun queryDoubleDistance(tossNumId: String): Double {
        return BlueDatabase.get().tossDetailDao().queryDoubleDistance(tossNumId) ?: 0.0
    }
}
