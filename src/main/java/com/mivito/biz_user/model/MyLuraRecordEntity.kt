/*
 * Summarizes one record: max oneOutlet and comeSpeed, totals for throw distance, casts and time,
 * and a spot id, name or address. It also carries a creation time string.
 */
package com.mivito.biz_user.model

data class MyLuraRecordEntity(
    val recordId: Int,
    val maxOneOutlet: Double,
    val maxComeSpeed: Double,
    val sumThrowDistance: Double,
    val sumCastNum: Int,
    val spotId: Int,
    val spotName: String,
    val recordAddress: String,
    val sumTime: Long,
    val createTime: String
)
