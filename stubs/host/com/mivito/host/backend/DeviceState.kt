/*
 * Backend stand-in (not part of the app): the devices bound to users and the fishing records they
 * made, for one run; one Store area shared by the home, spot and device routes.
 */
package com.mivito.host.backend

class DeviceState {

    /** A reel (deviceTypeId 1) or glasses (2) bound to the user [uid]. */
    class Device(val deviceId: String, val uid: Int, val deviceTypeId: Int, val deviceMac: String) {
        var deviceName = ""
        var deviceAlias = ""
        var deviceModelId = 0
        var deviceModelName = ""
        var deviceModelUrl = ""
        var wheelDirection = 1
        var deviceCode = ""
        var syncTime = 0L
        var afterMaintenanceMileage = 0.0
        var lastMaintenanceTime = ""
        var recordProximityThrowDataFlag = false
        var offLineAutoSyncDataFlag = false
        var lightsUpFlag = 0
        /** False once the line parameters changed, until the reel went online with them again. */
        var lineOnline = true
    }

    /** One cast of a fishing session. */
    class Cast(val castNum: Int, val throwDistance: Double, val oneOutlet: Double, val comeSpeed: Double, val throwTime: Long)

    /** A fishing session: [sumTime] in seconds, [spotId] 0 while it belongs to no saved spot. */
    class Record(val recordId: Int, val uid: Int, val deviceId: String, var spotId: Int, val sumTime: Long, val casts: List<Cast>) {
        val createTime = System.currentTimeMillis()
    }

    val devices = ArrayList<Device>()
    val records = ArrayList<Record>()
}
