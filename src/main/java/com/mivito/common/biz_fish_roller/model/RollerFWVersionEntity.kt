/*
 * Immutable pair of a device MAC and its firmware version, both kept as strings.
 */
package com.mivito.common.biz_fish_roller.model

data class RollerFWVersionEntity(
    val deviceMac: String, val fwVersion: String
)
