/*
 * Room data access for the t_cache table: look up one row by its key column, insert with replace
 * on conflict, and delete a given entity; CacheHelper drives all three.
 */
package com.mivito.lib_network.cache

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CacheDao {

    /**
     * 删除缓存
     */
    @Delete
    fun deleteCache(cache: Cache)

    /**
     * 获取缓存
     */
    @Query("select * from t_cache where `key`=:key")
    fun getCache(key: String): Cache?

    /**
     * 保存缓存
     *
     * 注意：因为使用的@Insert注解，所以当这个key对应的旧缓存存在时会覆盖更新
     *
     * @return 返回这个保存的记录的id
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveCache(cache: Cache): Long
}
