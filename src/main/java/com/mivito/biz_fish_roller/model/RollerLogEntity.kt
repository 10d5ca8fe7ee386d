/*
 * Mutable, Serializable reel log record; every field has a default, so it can be created empty and
 * filled later.
 */
package com.mivito.biz_fish_roller.model

import java.io.Serializable

/**
 * Speed lists start as null, not empty.
 */
data class RollerLogEntity(
    var rodNum: Int = 1,
    var time: Long = 0,
    var totalDistance: Double = 0.0,
    var outDistanceTotal: Double = 0.0,
    var inlineAvgSpeed: Double = 0.0,
    var topSpeed: Double = 0.0,
    var outLineSpeedList: MutableList<Double>? = null,
    var inLineSpeedList: MutableList<Double>? = null,
    var outDistance: Double = 0.0,
    var doubleDistance: Double = 0.0
) :
    Serializable {
}
