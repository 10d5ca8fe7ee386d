/*
 * Holds one device's alias, name, MAC, model URL, first connect date and bindStatus code.
 */
package com.mivito.biz_user.model

data class MyDevicesResp(
    val deviceAlias: String,
    val deviceName: String,
    val deviceMac: String,
    val deviceModelUrl: String,
    val firstConnectDate: String,
    val bindStatus: Int
)
