package com.mivito.common.biz_fish_roller.model

/**
 * 初始化设备实体
 */
data class RollerDeviceInitEntity(
    val deviceMac: String, // 鱼轮设备mac
    val deviceId: String, //鱼轮设备id
    val deviceName: String, // 鱼轮设备名称
    val deviceAlias: String, // 鱼轮设备别名
    val deviceModelId: Int, //鱼轮设备机型id
    val imgUrl: String //鱼轮产图片url
)
