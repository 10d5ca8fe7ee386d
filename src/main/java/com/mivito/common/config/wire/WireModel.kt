/*
 * Room entity for one wire line, keyed by lineId, with its type, size, command, capacity, name,
 * model and image URL.
 */
package com.mivito.common.config.wire

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity()
@Keep
data class WireModel(
    @PrimaryKey val lineId: Int,
    val lineType: String,
    val imgUrl: String,
    val lineTdId: Int,
    val lineSize: String,
    val lineCommand: String,
    val lineCapacity: Int,
    val lineName: String,
    val lineModel: String
)
