/*
 * Room access to rollerstable, where rows are addressed by deviceMac. Whole RollerDevices rows are
 * inserted or deleted, while Room chooses among the seven update overloads by argument type and
 * matches rows by the primary key of the entity passed. The remaining queries delete everything,
 * delete one MAC, or read one or all rows.
 */
package com.mivito.common.biz_fish_roller.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.mivito.common.biz_fish_roller.model.RollerAliasEntity
import com.mivito.common.biz_fish_roller.model.RollerBatteryEntity
import com.mivito.common.biz_fish_roller.model.RollerConnectEntity
import com.mivito.common.biz_fish_roller.model.RollerDeviceInitEntity
import com.mivito.common.biz_fish_roller.model.RollerDevices
import com.mivito.common.biz_fish_roller.model.RollerFWVersionEntity
import com.mivito.common.biz_fish_roller.model.RollerOnlineEntity
import com.mivito.common.biz_fish_roller.model.RollerRodWireEntity

@Dao
interface RollerDeviceDao {
    /**
     * With REPLACE, inserting a device whose primary key already exists deletes the old row and
     * writes the new one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(vararg rollerDevices: RollerDevices)

    @Update
    suspend fun update(vararg entity: RollerAliasEntity)

    @Update
    suspend fun update(vararg entity: RollerBatteryEntity)

    @Update
    suspend fun update(vararg entity: RollerConnectEntity)

    @Update
    suspend fun update(vararg entity: RollerOnlineEntity)

    @Update
    suspend fun update(vararg entity: RollerRodWireEntity)

    @Update
    suspend fun update(vararg entity: RollerDeviceInitEntity)

    @Update
    suspend fun update(vararg entity: RollerFWVersionEntity)

    @Query("delete from rollerstable")
    suspend fun deleteAll()

    /**
     * Rows are matched by primary key; devices that are not stored are ignored.
     */
    @Delete
    suspend fun delete(vararg rollerDevices: RollerDevices)

    /**
     * Deleting a MAC that has no row does nothing.
     */
    @Query("delete  from rollerstable where deviceMac = :deviceMac")
    suspend fun delete(deviceMac: String)

    /**
     * Returns null when no row has this MAC.
     */
    @Query("select * from rollerstable where  deviceMac = :key")
    suspend fun query(key: String): RollerDevices?

    @Query("select * from rollerstable where  deviceMac = :key limit 1")
    suspend fun isExist(key: String): Int?

    @Query("select * from rollerstable")
    suspend fun getAllDevices(): List<RollerDevices>

}
