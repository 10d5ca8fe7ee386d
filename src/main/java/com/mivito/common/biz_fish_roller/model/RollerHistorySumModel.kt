package com.mivito.common.biz_fish_roller.model

/**
 * sumThrowDistance：累计投掷距离
 * sumOneOutlet：累计出线
 * sumCastNum：累计抛竿次数
 * maxOneOutlet：单次最大出线
 * maxComeSpeed：单次最大回线速度
 * spotCount：钓点数量
 */
data class RollerHistorySumModel(
    val sumTime: Long,
    val sumThrowDistance: Double = 0.0,
    val sumOneOutlet: Double = 0.0,
    val sumCastNum: Int = 0,
    val maxOneOutlet: Double = 0.0,
    val maxComeSpeed: Double = 0.0,
    val spotCount: Int = 0
)
