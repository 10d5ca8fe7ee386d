/*
 * Carries one device's data for a device-list row. deviceModelName, deviceTypeId, deviceType, the
 * maintenance fields and the three flags have no defaults, so every construction must supply them.
 */
package com.mivito.biz_home.fish.adapter

data class DeviceListEntity(
	var deviceId: String? = "",
	var deviceName: String? = "",
	var deviceAlias: String? = "",
	var deviceCode: String? = "",
	var deviceMac: String? = "",
	var deviceModelUrl: String? = "",
	var deviceModelId: Int = 0,
	val deviceModelName: String,
	var deviceConnectState: Int = 0,
	var wheelDirection:Int=0,//环行判断方向，0：正数顺时针运动 1：负数逆时针运动
	val syncTime: Long = 0,
	val deviceTypeId: Int,
	val deviceType: String,
	val afterMaintenanceMileage: Double,
	val lastMaintenanceTime: String,
	val recordProximityThrowDataFlag: Boolean,
	val offLineAutoSyncDataFlag: Boolean,
	val lightsUpFlag: Int
)
