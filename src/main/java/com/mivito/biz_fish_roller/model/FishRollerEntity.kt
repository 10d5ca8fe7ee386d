package com.mivito.biz_fish_roller.model

/**
 * Every field defaults to zero or an empty string, so an instance built with no arguments is valid
 * and fields are filled in afterwards.
 */
data class FishRollerEntity(
    // 发送数据原型
    var sourceData: String = "",

    // 线轮转数
    var turns: Int = 0,

    // 总出线
    var totalDistance: Double = 0.0,

    //出线长度
    var outDistance: Double = 0.0,

    // 翻倍出线=分钟出线
    var doubleDistance: Double = 0.0,

    //出线速度
    var currentSpeed: Double = 0.0,

    // 最大出线速度
    var outLineMaxSpeed: Double = 0.0,

    //抛线次数
    var throwNumber: Int = 0,

    //掉线次数
    var disConnectNumber: Int = 0,

    //掉线长度
    var disConnectLen: Double = 0.0,

    //线号
    var wireFlag: Int = 0,
)
