/*
 * Device settings request; each setting defaults to null, so any of them can be left unset.
 */
package com.mivito.biz_fish_roller.model

data class RollerSettingReq(
    val deviceId: String, // 设备id
    val recordProximityThrowDataFlag: Boolean? = null,// 抛投数据是否采集
    val lightsUpFlag: Int? = null,// 灯光模式标识
    val offLineAutoSyncDataFlag: Boolean? = null // 离线历史抛投记录是否自动同步
)
