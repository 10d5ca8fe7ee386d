/*
 * Holds one record's maxima and sums, its spot id and name, address, total time as a Long, and
 * creation time as a string.
 */
package com.mivito.biz_user.model

data class MyLuraRecordResp(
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
