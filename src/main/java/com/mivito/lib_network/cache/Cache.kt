package com.mivito.lib_network.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One cached response: the Java-serialised body under its key.
 */
@Entity(tableName = "t_cache")
class Cache {
    @PrimaryKey
    @ColumnInfo(name = "key")
    var key: String = ""

    var data: ByteArray? = null
}
