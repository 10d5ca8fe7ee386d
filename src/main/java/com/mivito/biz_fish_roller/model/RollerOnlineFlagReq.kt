/*
 * Request pairing a device id with its line-winding success flag.
 */
package com.mivito.biz_fish_roller.model

data class RollerOnlineFlagReq(
    val deviceId: String, // 设备id
    val lineSuccessFlag: Boolean // 绕线成功标识
)
