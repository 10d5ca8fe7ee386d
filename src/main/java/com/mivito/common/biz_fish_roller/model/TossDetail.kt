/*
 * Mutable per-toss record whose fields all default to zero or empty strings, so an instance can be
 * created blank and filled in later.
 */
package com.mivito.common.biz_fish_roller.model

data class TossDetail(
    var tossDetailId: Long = 0,
    // toss这里-数据组的唯一标识id
    var detailByNumId: String = "",
    var turns: Int = 0,
    var totalDistance: Double = 0.0,
    var doubleDistance: Double = 0.0,
    var currentSpeed: Double = 0.0,
    var disConnectNumber: Int = 0,
    var disConnectLen: Double = 0.0,
    // toss这里-0:不是新钓组;1:是新钓组
    var wireFlag: Int = 0,
    var sourceData: String = "",
)
