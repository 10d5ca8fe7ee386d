/*
 * Backend stand-in (not part of the app): the devices each user has connected and the cast
 * records made with them, kept for the run (Store.area). The account routes read them (my devices,
 * my records); the device routes, once written, add to them.
 */
package com.mivito.host.backend

class DeviceRecords {

    class Device(val deviceId: Int, val userId: Int, val deviceMac: String) {
        var deviceName = ""
        var deviceAlias = ""
        var deviceModelUrl = ""
        var firstConnectDate = ""
        var bound = true
    }

    /** One cast of a session. */
    class Cast(val recordLogId: Int, val castNum: Int, val oneOutlet: Double, val comeSpeed: Double, val throwTime: String)

    /** One fishing session with a device; its totals come from its casts. */
    class Record(val recordId: Int, val userId: Int, val deviceId: Int) {
        var spotId = 0
        var spotName = ""
        var recordAddress = ""
        /** Seconds. */
        var sumTime = 0L
        var createTime = ""
        val casts = ArrayList<Cast>()
    }

    val devices = ArrayList<Device>()
    val records = ArrayList<Record>()

    fun devicesOf(user: Store.User): List<Device> = devices.filter { it.userId == user.id }

    /** Newest first. */
    fun recordsOf(user: Store.User): List<Record> = records.filter { it.userId == user.id }.sortedByDescending { it.createTime }

    companion object {
        fun of(store: Store): DeviceRecords = store.area(DeviceRecords::class) { DeviceRecords() }
    }
}
