/*
 * Mutable, string-only holder of a device's identity plus rod length, line thickness and line
 * capacity.
 */
package com.mivito.biz_fish_roller.model

/**
 * Fields default to empty strings; wireCapacity starts at "0.00".
 */
data class DeviceInitShareEntity(
    var deviceId: String? = "",
    var deviceMac: String? = "",
    var deviceName: String? = "",
    var deviceAlias: String? = "",
    var deviceModelUrl: String? = "",
    //鱼竿长度显示文本
    var rodLenText: String? = "",
    //鱼竿长度
    var rodLenByte: String? = "",
    //鱼线粗细
    var wireText: String? = "",
    //鱼线粗细
    var wireByte: String? = "",
    //线容量
    var wireCapacity: String? = "0.00",
)
