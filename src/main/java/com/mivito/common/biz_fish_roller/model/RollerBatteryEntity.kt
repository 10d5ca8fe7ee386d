/*
 * Holds one fish roller's battery level, keyed by its device MAC.
 */
package com.mivito.common.biz_fish_roller.model

data class RollerBatteryEntity(
    val deviceMac: String, //鱼轮设备mac
    val batteryValue: Int //鱼轮电池电量
)
