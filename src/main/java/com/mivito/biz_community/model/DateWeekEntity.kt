package com.mivito.biz_community.model

/**
 * 时间实体
 */
data class DateWeekEntity(
    // 年
    val yearStr: String,
    // 月
    val monthStr: String,
    // 周
    val weekStr: String
)
