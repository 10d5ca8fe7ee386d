/*
 * Holds one cast record for a device, with the throw index, the timestamp, and the line-out
 * distance plus the running total; each instance gets a fresh random identifier.
 */
package com.mivito.common.biz_fish_roller.model

import java.util.UUID

data class TossNumber(
    var id: Long = 0,

    // UUID.randomUUID()默认生成随机数
    var tossNumId: String = UUID.randomUUID().toString(),

    // 设备mac地址
    var deviceMac: String = "",

    // 设备id
    var deviceId: String = "",

    // 拉竿数据的时间
    var time: Long = 0,

    // 抛投序号
    var throwNumber: Int = 0,

    // 出竿距离
    var outDistance: Double = 0.0,

    // 总出竿距离
    var totalDistance: Double = 0.0
)
