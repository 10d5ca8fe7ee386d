/*
 * One log entry keyed by recordLogId, with castNum, oneOutlet, comeSpeed and throwTime.
 */
package com.mivito.biz_user.model

data class MyLuraLogDetailEntity(
    val recordLogId: Int,
    val castNum: Int,
    val oneOutlet: Double,
    val comeSpeed: Double,
    val throwTime: String,
)
