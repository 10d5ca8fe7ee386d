package com.mivito.biz_fish_roller.model

/**
 * Every field has a default, so an empty instance is valid; the raw speed lists stay null unless
 * set.
 */
data class LuraRecordReq(
    var deviceId: String = "",//	设备ID
    var throwTime: Long = 0L,//	抛投时间
    var throwDistance: Double = 0.0,//	抛投距离
    var oneOutlet: Double = 0.0,//	第一出珠
    var twoOutlet: Double = 0.0,//	第二出珠
    var comeSpeed: Double = 0.0,//	回程速度
    var backSpeed: Double = 0.0,//	抛投速度
    var comeSpeedRecord: List<Double>? = null,//	回程原始数据
    var backSpeedRecord: List<Double>? = null, //	抛投原始数据

)
