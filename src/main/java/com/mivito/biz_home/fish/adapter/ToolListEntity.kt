/*
 * Holds one device record with the same fields; every field has a default, so it builds without
 * arguments.
 */
package com.mivito.biz_home.fish.adapter

data class ToolListEntity(
    val deviceTypeId: Int = 0,
    var deviceId: String? = "",
    var deviceName: String? = "",
    var deviceAlias: String? = "",
    var deviceCode: String? = "",
    var deviceMac: String? = "",
    var imgUrl: String? = "",
)
