/*
 * Immutable bind result: device identity, alias, and model id, name and URL, all required.
 */
package com.mivito.biz_fish_roller.model

data class BindRollerResp(
    val deviceId: String,
    val deviceName: String,
    val deviceMac: String,
    val deviceAlias: String,
    val deviceModelId: Int,
    val deviceModelName: String,
    val deviceModelUrl: String,
)
