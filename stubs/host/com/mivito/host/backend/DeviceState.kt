/*
 * Backend stand-in (not part of the app): the devices bound to users, the casts their reels
 * recorded, the fishing sessions, faults and voice settings, for one run; one Store area shared by
 * the device, home and account routes.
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
        var deviceVersion = ""
        var wheelDirection = 2
        var deviceCode = ""
        var phoneType = 0
        /** Seconds of the last history sync. */
        var syncTime = 0L
        var afterMaintenanceMileage = 0.0
        var lastMaintenanceTime = ""
        var recordProximityThrowDataFlag = false
        var offLineAutoSyncDataFlag = true
        var lightsUpFlag = 0
        /** False once the line parameters changed, until the reel went online with them again. */
        var lineOnline = false
        val firstConnectTime = System.currentTimeMillis()
    }

    /**
     * One cast: distances in m, speeds in m/s, [throwTime] in seconds. The speed records are there
     * when the app sent the cast's curves.
     */
    class Cast(
        val castNum: Int,
        val throwDistance: Double,
        val oneOutlet: Double,
        val comeSpeed: Double,
        val throwTime: Long,
        val deviceId: String = "",
        val twoOutlet: Double = 0.0,
        val backSpeed: Double = 0.0,
        val sourceData: String = "",
        var comeSpeedRecord: List<Double>? = null,
        var backSpeedRecord: List<Double>? = null
    )

    /** A fishing session: [sumTime] in seconds, [spotId] 0 while it belongs to no saved spot. */
    class Record(val recordId: Int, val uid: Int, val deviceId: String, var spotId: Int, val sumTime: Long, val casts: List<Cast>) {
        val createTime = System.currentTimeMillis()
        var recordAddress = ""
        var lossLineNum = 0.0
        var brokenThreadCount = 0
        var friedThreadCount = 0
    }

    /** A fault a reel reported: 0 fry line, 1 cut line, 2 maintenance, 3 low power. */
    class Fault(val deviceId: String, val exceptionalType: Int, val time: Long)

    /** The voice announcement switches of one user. */
    class VoiceConfig(val boatConfigId: Int) {
        val flags = linkedMapOf(
            "voicePlaybackFlag" to true,
            "voiceThrowRodsNumberFlag" to true,
            "voiceThrowDistanceFlag" to true,
            "voiceMaxThrowSpeedFlag" to true,
            "voiceTakeUpSpeedFlag" to true,
            "voiceExceptionFlag" to true
        )
    }

    val devices = ArrayList<Device>()
    /** Every cast the reels synced or a session sent, by device. */
    val casts = ArrayList<Cast>()
    val records = ArrayList<Record>()
    val faults = ArrayList<Fault>()
    val voiceConfigs = HashMap<Int, VoiceConfig>()
    /** Catalogue images and firmware packages, generated once and served under /files/. */
    val fileUrls = HashMap<String, String>()

    fun devicesOf(uid: Int): List<Device> = devices.filter { it.uid == uid }

    fun castsOf(deviceIds: Collection<String>): List<Cast> = casts.filter { it.deviceId in deviceIds }

    companion object {
        fun of(store: Store): DeviceState = store.area(DeviceState::class) { DeviceState() }
    }
}
