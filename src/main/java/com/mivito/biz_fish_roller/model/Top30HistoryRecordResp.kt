/*
 * Mutable record of one throw for a device: time, distance, two outlet values, come and back
 * speeds, and optional speed lists.
 */
package com.mivito.biz_fish_roller.model

data class Top30HistoryRecordResp(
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
