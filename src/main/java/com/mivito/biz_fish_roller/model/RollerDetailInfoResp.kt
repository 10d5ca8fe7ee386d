/*
 * Holds a device's detail fields as an immutable data class with no defaults, so every field must
 * be supplied.
 */
package com.mivito.biz_fish_roller.model

/**
 * Field types are mixed: two flags are Boolean while lightsUpFlag is an Int, and
 * lastMaintenanceTime is a String whereas syncTime is a Long.
 */
data class RollerDetailInfoResp(
    val deviceId: String,
    val deviceName: String,
    val deviceAlias: String,
    val deviceModelId: Int,
    val deviceModelName: String,
    val deviceModelUrl: String,
    val wheelDirection: Int,
    val deviceCode: String,
    val deviceMac: String,
    val syncTime: Long,
    val afterMaintenanceMileage: Double,
    val lastMaintenanceTime: String,
    val recordProximityThrowDataFlag: Boolean,
    val offLineAutoSyncDataFlag: Boolean,
    val lightsUpFlag: Int,
    val deviceTypeId: Int,
    val deviceType: String
)
