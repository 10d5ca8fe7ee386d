/*
 * Mutable totals and maxima for time, casts, distances, speed and spots, all starting at zero.
 */
package com.mivito.biz_home.model

data class LuraEntity(
        var sumTime:Long = 0L,
        var sumThrowDistance: Double = 0.00,
        var sumOneOutlet: Double = 0.00,
        var sumCastNum: Int = 0,
        var maxOneOutlet: Double = 0.00,
        var maxComeSpeed: Double = 0.00,
        var spotCount: Int = 0
)
