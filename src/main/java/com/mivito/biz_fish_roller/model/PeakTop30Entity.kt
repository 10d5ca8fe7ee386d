/*
 * Holds one toss's speed and distance figures as a mutable data holder.
 */
package com.mivito.biz_fish_roller.model

/**
 * Every property has a default, so it can be built empty, and both speed lists default to null
 * rather than empty.
 */
data class PeakTop30Entity(
    var deviceId: String = "",
    var tossTime: Long = 0L,
    var topSpeed: Double = 0.0,
    var totalOutDistance: Double = 0.0,
    var inlineArgSpeed: Double = 0.0,
    var outDistance: Double = 0.0,
    var doubleDistance: Double = 0.0,
    var outLineSpeedList: List<Double>? = null,
    var inLineSpeedList: List<Double>? = null
)
