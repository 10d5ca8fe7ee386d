package com.mivito.biz_fish_roller.model

/**
 * Only deviceId lacks a default, so it must be given; every other field starts at zero or empty.
 */
data class LuraNativeReq(
    var deviceId: String, //设备ID
    var throwTime: Long = 0L, //抛投时间
    var castNum: Int = 0, //抛投次数
    var throwDistance: Double = 0.0, //抛投距离
    var oneOutlet: Double = 0.0, //第一出珠
    var twoOutlet: Double = 0.0, //第二出珠
    var comeSpeed: Double = 0.0, //回程速度
    var backSpeed: Double = 0.0, //抛投速度
    var sourceData: String = "" //传感器数据
)
