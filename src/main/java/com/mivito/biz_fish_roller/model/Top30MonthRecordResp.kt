/*
 * Same fields as the history record; all have defaults, so a no-argument constructor works, and
 * both speed lists start null.
 */
package com.mivito.biz_fish_roller.model

data class Top30MonthRecordResp(
    var deviceId: String = "",
    var throwTime: Long = 0,
    var throwDistance: Double = 0.0,
    var oneOutlet: Double = 0.0,
    var twoOutlet: Double = 0.0,
    var comeSpeed: Double = 0.0,
    var backSpeed: Double = 0.0,
    var comeSpeedRecord: List<Double>? = null,
    var backSpeedRecord: List<Double>? = null,
)
