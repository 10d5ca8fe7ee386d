/*
 * Mutable holder for one cast's measurements on a device. Every property has a default, so it can
 * be built without arguments and filled in later.
 */
package com.mivito.biz_fish_roller.model

data class NormalTop30Entity constructor(
    var deviceId: String = "",
    var tossTime: Long = 0,//抛竿时间
    var topSpeed: Double = 0.0,//抛竿阶段最大瞬时
    var totalOutDistance: Double = 0.0,//抛竿距离
    var inlineArgSpeed: Double = 0.0,//回线阶段平均速度
    var outDistance: Double = 0.0,//出线长度
    var doubleDistance: Double = 0.0,//重叠长度
    var outLineSpeedList: List<Double>? = null,
    var inLineSpeedList: List<Double>? = null
)
