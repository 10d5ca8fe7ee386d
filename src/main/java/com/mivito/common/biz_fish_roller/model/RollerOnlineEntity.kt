/*
 * Immutable record of a device MAC, its wire capacity as text, and its online flag.
 */
package com.mivito.common.biz_fish_roller.model

data class RollerOnlineEntity(
    val deviceMac: String, val wireCapacity: String, val isOnline: Boolean
)
