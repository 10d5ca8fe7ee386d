/*
 * Room entity for one wire size variant, keyed by lineModel and linked to its line through lineId.
 */
package com.mivito.common.config.wire

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
@Keep
data class WireSizeModel(
    val lineTdId: Int,
    val lineId: Int,
    val lineSize: String,
    val lineCommand: String,
    val lineCapacity: Int,
    val lineName: String,
    @PrimaryKey val lineModel: String
)
