/*
 * Immutable holder of six integer statistics, compared and copied by value as a data class.
 */
package com.mivito.biz_home.model

data class UserDataEntity(
    val maxFishLength: Int,
    val wholeCountryReleaseNumber: Int,
    val userReleaseNumber: Int,
    val userEquipmentWarehouseCount: Int,
    val lastWeekTopNumber: Int,
    val userDeviceCount: Int
)
