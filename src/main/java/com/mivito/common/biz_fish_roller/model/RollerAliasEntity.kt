package com.mivito.common.biz_fish_roller.model

/**
 * 鱼轮设备别名实体
 */
data class RollerAliasEntity(
    val deviceMac: String, // 鱼轮设备mac
    val deviceAlias: String // 鱼轮设备别名
)
