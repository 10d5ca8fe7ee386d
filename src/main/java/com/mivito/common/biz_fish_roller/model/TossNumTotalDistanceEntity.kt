/*
 * Immutable pairing of a numeric id with its total distance value.
 */
package com.mivito.common.biz_fish_roller.model

data class TossNumTotalDistanceEntity(
    val id: Long,
    val totalDistance: Double,
)
