/*
 * Holds a mutable time value and message text for one record.
 */
package com.mivito.biz_fish_roller.error.adapter

data class CutPowerEntity(
    var time: Long = 0,
    var msg: String = "",
)
