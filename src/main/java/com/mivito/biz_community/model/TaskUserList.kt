/*
 * Holds one task row: description, sign, integer reward, a jump page string for each of Android
 * and iOS, and an integer status.
 */
package com.mivito.biz_community.model

data class TaskUserList(
    val fishFryTaskId: Int,
    val taskDesc: String,
    val taskSign: String,
    val taskReward: Int,
    val androidJumpPage: String,
    val iosJumpPage: String,
    val taskStatus: Int
)
