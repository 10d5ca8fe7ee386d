/*
 * Bind request fields; only deviceCode and wheelDirection have defaults, null and 2.
 */
package com.mivito.biz_fish_roller.model

data class BindRollerReq(
    val deviceName: String,
    val deviceMac: String,
    val deviceCode: String? = null,
    val deviceModelName: String,
    val wheelDirection: Int = 2,
    val uniqueValue: String,
    val deviceVersion: String
)
