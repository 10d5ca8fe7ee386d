package com.mivito.biz_fish_roller.model

/**
 * Request body for one cast record; sourceData carries the raw cast data alongside the derived
 * figures.
 */
data class RollerHistoryReq(
    val deviceId: String, // 设备id
    val throwTime: Long, // 抛投时间戳
    val castNum: Int, // 抛投次数
    val throwDistance: Double, // 单次最大抛投距离
    val oneOutlet: Double, // 单次出线量
    val twoOutlet: Double, // 二次出线量
    val comeSpeed: Double, // 进线速度
    val backSpeed: Double, // 退线速度
    val sourceData: String  // 抛投原始数据
)
