/*
 * Room access to tossnumtable through TossNumAndDetail: deleting one cast by id and listing the 30
 * most recent.
 */
package com.mivito.common.biz_fish_roller.dao

import androidx.room.Dao
import androidx.room.Query
import com.mivito.common.biz_fish_roller.model.TossNumAndDetail

@Dao
interface TossNumAndDetailDao {
    /**
     * Nothing happens when no row has this id.
     */
    @Query("delete from tossnumtable where id = :tossNumId")
    suspend fun deleteLastTossNum(tossNumId: String)

    /**
     * 查出 发竿次数表 里的情况
     *
     * 并且 根据id 从大到小 排序
     * @return MutableList<TossNumAndDetail>
     */
    @Query("select * from tossnumtable order by id desc limit 30")
    suspend fun queryTossNum() : MutableList<TossNumAndDetail>
}
