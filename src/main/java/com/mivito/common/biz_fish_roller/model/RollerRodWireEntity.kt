/*
 * Immutable holder binding a device MAC to rod and wire details, keeping rod length and wire size
 * also as byte strings.
 */
package com.mivito.common.biz_fish_roller.model

data class RollerRodWireEntity(
    val deviceMac: String,
    val rodLength: String,
    val rodLengthByte: String,
    val wireType: String,
    val wireName: String,
    val wireModel: String,
    val wirePicUrl: String,
    val wireSize: String,
    val wireSizeByte: String,
    val wireCapacityMax: Int,
)
