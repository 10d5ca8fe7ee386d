package com.mivito.common.biz_fish_roller.model

/**
 * Every field has a default, so an empty record can be built and then filled in field by field.
 */
data class RollerHistory(
    var time: Long = 0L, //抛投时间
    var deviceMac: String = "", //设备mac
    var tossNum: Int = 0, //抛投次数

    var totalDistance: Double = 0.0, //总距离
    var outDistance: Double = 0.0, //出线距离
    var doubleDistance: Double = 0.0, //回线距离

    var topSpeed: Double = 0.0, //最大速度
    var avgSpeed: Double = 0.0, //平均速度

    var sourceData: String = "" //原始数据
)
