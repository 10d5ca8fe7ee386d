/*
 * Backend stand-in (not part of the app): the device endpoints (RollerConfigApi, RankApi, the
 * device parts of AppConfigApi): binding devices to the signed-in user, their settings and online
 * flag, history casts synced from the reel, fishing sessions, top-30 casts, faults, firmware
 * versions, wire types, device images and the voice settings. State lives in DeviceState; the
 * wire types, device models, images and firmware come from backend-data.json.
 */
package com.mivito.host.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO
import kotlin.math.abs

object DeviceRoutes {

    private const val TYPE_REEL = 1
    private const val TYPE_GLASSES = 2

    fun register(b: Backend) {
        // region binding
        b.route("GET", "device/info/check/bind") { c ->
            val me = c.user()
            val owner = state(c).devices.firstOrNull { it.deviceMac.equals(c.required("uniqueValue"), ignoreCase = true) }
            if (owner != null && owner.uid != me.id) throw ApiError(512, "该设备已被其他账号绑定")
            true
        }
        b.route("POST", "device/info/bind") { c ->
            val me = c.user()
            val req = c.body()
            val mac = req.str("uniqueValue") ?: req.str("deviceMac") ?: throw ApiError(400, "deviceMac is required")
            val s = state(c)
            val bound = s.devices.firstOrNull { it.deviceMac.equals(mac, ignoreCase = true) }
            if (bound != null && bound.uid != me.id) throw ApiError(512, "该设备已被其他账号绑定")
            val name = req.str("deviceName") ?: mac
            val model = model(name, req.str("deviceModelName"))
            val device = bound ?: DeviceState.Device("${c.store().newId()}", me.id, model.typeId, mac.uppercase()).also { s.devices.add(it) }
            device.deviceName = name
            if (device.deviceAlias.isEmpty()) device.deviceAlias = name
            device.deviceModelId = model.id
            device.deviceModelName = model.name
            device.deviceModelUrl = imageUrl(s, model.imageType,
                catalogue("deviceImages").firstOrNull { it.get("deviceType").asString == model.imageType }?.get("color")?.asString ?: "#9B9B9B")
            device.deviceCode = req.str("deviceCode") ?: ""
            device.deviceVersion = req.str("deviceVersion") ?: ""
            req.get("wheelDirection")?.takeIf { !it.isJsonNull }?.let { device.wheelDirection = it.asInt }
            req.get("phoneType")?.takeIf { !it.isJsonNull }?.let { device.phoneType = it.asInt }
            Backend.log("device ${device.deviceId} ($mac, ${device.deviceModelName}) bound to user ${me.id}")
            mapOf(
                "deviceId" to device.deviceId,
                "deviceName" to device.deviceName,
                "deviceMac" to device.deviceMac,
                "deviceAlias" to device.deviceAlias,
                "deviceModelId" to device.deviceModelId,
                "deviceModelName" to device.deviceModelName,
                "deviceModelUrl" to device.deviceModelUrl
            )
        }
        // the reel sends its deviceId here, the glasses their address
        b.route("POST", "device/info/unbind") { c ->
            val me = c.user()
            val s = state(c)
            val key = c.required("deviceId")
            val device = s.devices.firstOrNull { it.uid == me.id && (it.deviceId == key || it.deviceMac.equals(key, ignoreCase = true)) }
                ?: throw ApiError(5000, "设备不存在")
            s.devices.remove(device)
            s.faults.removeAll { it.deviceId == device.deviceId }
            Backend.log("device ${device.deviceId} unbound from user ${me.id}")
            true
        }
        b.route("PUT", "device/info/update/deviceAlias") { c ->
            val device = myDevice(c, c.required("deviceId"))
            device.deviceAlias = c.required("deviceAlias")
            true
        }
        // the settings (RollerSettingReq) and the online flag (RollerOnlineFlagReq) share this path:
        // only the fields sent change
        b.route("PUT", "device/info/update/flag") { c ->
            val req = c.body()
            val device = myDevice(c, req.str("deviceId") ?: throw ApiError(400, "deviceId is required"))
            req.bool("recordProximityThrowDataFlag")?.let { device.recordProximityThrowDataFlag = it }
            req.bool("offLineAutoSyncDataFlag")?.let { device.offLineAutoSyncDataFlag = it }
            req.get("lightsUpFlag")?.takeIf { !it.isJsonNull }?.let { device.lightsUpFlag = it.asInt }
            req.bool("lineSuccessFlag")?.let { device.lineOnline = it }
            true
        }
        b.route("GET", "device/info/line/success/flag") { c -> myDevice(c, c.required("deviceId")).lineOnline }
        b.route("GET", "device/info/detail") { c ->
            val d = myDevice(c, c.required("deviceId"))
            mapOf(
                "deviceId" to d.deviceId, "deviceName" to d.deviceName, "deviceAlias" to d.deviceAlias,
                "deviceModelId" to d.deviceModelId, "deviceModelName" to d.deviceModelName,
                "deviceModelUrl" to d.deviceModelUrl, "wheelDirection" to d.wheelDirection,
                "deviceCode" to d.deviceCode, "deviceMac" to d.deviceMac, "syncTime" to d.syncTime,
                "afterMaintenanceMileage" to d.afterMaintenanceMileage, "lastMaintenanceTime" to d.lastMaintenanceTime,
                "recordProximityThrowDataFlag" to d.recordProximityThrowDataFlag,
                "offLineAutoSyncDataFlag" to d.offLineAutoSyncDataFlag, "lightsUpFlag" to d.lightsUpFlag,
                "deviceTypeId" to d.deviceTypeId, "deviceType" to deviceTypeName(d.deviceTypeId)
            )
        }
        // endregion

        // region casts, sessions, top 30
        // the reel's stored casts, sent day by day; a cast already stored (same time) is kept once
        b.route("POST", "device/doing/sync/data") { c ->
            val me = c.user()
            val s = state(c)
            val list = c.json?.takeIf { it.isJsonArray }?.asJsonArray ?: throw ApiError(400, "a list of casts is required")
            val touched = HashSet<DeviceState.Device>()
            for (e in list) {
                val o = e.asJsonObject
                val device = myDevice(c, o.str("deviceId") ?: throw ApiError(400, "deviceId is required"))
                touched.add(device)
                addCast(s, castOf(o, device.deviceId))
            }
            val now = System.currentTimeMillis() / 1000
            touched.forEach { it.syncTime = maxOf(it.syncTime, now) }
            Backend.log("${list.size()} cast(s) synced by user ${me.id}")
            true
        }
        // totals of the casts and sessions: one device's with deviceId, else all the user's devices
        b.route("GET", "device/doing/summary") { c ->
            val me = c.user()
            val s = state(c)
            val deviceId = c.param("deviceId")?.takeIf { it.isNotEmpty() }
            val ids = s.devicesOf(me.id).map { it.deviceId }.filter { deviceId == null || it == deviceId }
            val casts = s.castsOf(ids)
            val records = s.records.filter { it.uid == me.id && it.deviceId in ids }
            mapOf(
                "sumTime" to records.sumOf { it.sumTime },
                "sumThrowDistance" to round2(casts.sumOf { it.throwDistance }),
                "sumOneOutlet" to round2(casts.sumOf { it.oneOutlet }),
                "sumCastNum" to casts.size,
                "maxOneOutlet" to (casts.maxOfOrNull { it.oneOutlet } ?: 0.0),
                "maxComeSpeed" to (casts.maxOfOrNull { it.comeSpeed } ?: 0.0),
                "spotCount" to records.map { it.spotId }.filter { it != 0 }.distinct().size
            )
        }
        // end of a fishing session: its log of casts, the reel's casts and the top 30 of the
        // session are stored; the answer is the session's totals and its rank this month
        b.route("POST", "device/record/insert/data") { c ->
            val me = c.user()
            val s = state(c)
            val req = c.body()
            val synced = req.array("epDeviceDoingAppVoList")
            val best = req.array("epDeviceDoingRecordAppVoList")
            val deviceId = (synced + best).mapNotNull { it.str("deviceId") }.firstOrNull()
                ?: s.devicesOf(me.id).firstOrNull { it.deviceTypeId == TYPE_REEL }?.deviceId
                ?: throw ApiError(5000, "没有可记录的设备")
            val device = myDevice(c, deviceId)
            (synced + best).forEach { addCast(s, castOf(it, device.deviceId)) }
            val log = req.array("epDeviceRecordLogAppVoList").map {
                val one = it.dbl("oneOutlet")
                DeviceState.Cast(it.int("castNum"), one, one, it.dbl("comeSpeed"), it.long("throwTime"), device.deviceId)
            }
            val record = DeviceState.Record(c.store().newId(), me.id, device.deviceId, req.int("spotId"), req.long("sumTime"), log)
            record.recordAddress = req.str("recordAddress") ?: ""
            record.lossLineNum = req.dbl("lossLineNum")
            record.brokenThreadCount = req.int("brokenThreadCount")
            record.friedThreadCount = req.int("friedThreadCount")
            s.records.add(record)
            val month = s.records.filter { it.uid == me.id && sameMonth(it.createTime / 1000) }
                .sortedByDescending { r -> r.casts.maxOfOrNull { it.oneOutlet } ?: 0.0 }
            mapOf(
                "deviceUseCount" to s.records.count { it.deviceId == device.deviceId },
                "monthRankNum" to month.indexOf(record) + 1,
                "deviceAlias" to device.deviceAlias,
                "deviceModelUrl" to device.deviceModelUrl,
                "epDeviceRecordVo" to recordVo(record)
            )
        }
        // the user's 30 farthest casts of all time and of this month
        b.route("GET", "device/doing/record/best/thirty/history") { c ->
            val me = c.user()
            val s = state(c)
            val casts = s.castsOf(s.devicesOf(me.id).map { it.deviceId }).sortedByDescending { it.oneOutlet }
            mapOf(
                "historyRecordList" to casts.take(30).map { top30Row(it) },
                "monthRecordList" to casts.filter { sameMonth(it.throwTime) }.take(30).map { top30Row(it) }
            )
        }
        // endregion

        // region faults
        b.route("POST", "device/exceptional/insert") { c ->
            val req = c.body()
            val device = myDevice(c, req.str("deviceId") ?: throw ApiError(400, "deviceId is required"))
            val type = req.get("exceptionalType")?.takeIf { !it.isJsonNull }?.asInt ?: throw ApiError(400, "exceptionalType is required")
            state(c).faults.add(DeviceState.Fault(device.deviceId, type, System.currentTimeMillis()))
            true
        }
        b.route("GET", "device/exceptional/check/new") { c ->
            val device = myDevice(c, c.required("deviceId"))
            state(c).faults.any { it.deviceId == device.deviceId }
        }
        b.route("GET", "device/exceptional/all") { c ->
            val device = myDevice(c, c.required("deviceId"))
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            state(c).faults.filter { it.deviceId == device.deviceId }.groupBy { it.exceptionalType }.toSortedMap().map { (type, list) ->
                mapOf(
                    "deviceId" to device.deviceId,
                    "exceptionalType" to type,
                    "exceptionalCount" to list.size,
                    "exceptionLastTime" to format.format(Date(list.maxOf { it.time }))
                )
            }
        }
        // read / maintained: the faults of that type are cleared
        b.route("DELETE", "device/exceptional/del") { c ->
            val device = myDevice(c, c.required("deviceId"))
            val type = c.int("exceptionalType") ?: throw ApiError(400, "exceptionalType is required")
            state(c).faults.removeAll { it.deviceId == device.deviceId && it.exceptionalType == type }
            true
        }
        // endregion

        // region firmware
        // isNew is true when the reported firmware is the latest one of the model
        b.route("GET", "device/firmware/version") { c ->
            c.user()
            val modelId = c.int("deviceModelId") ?: throw ApiError(400, "deviceModelId is required")
            val current = c.required("firmwareVersion")
            val s = state(c)
            val latest = catalogue("firmware").firstOrNull { it.get("deviceModelId").asInt == modelId }
                ?: throw ApiError(5000, "没有该型号的固件")
            val version = latest.get("version").asString
            mapOf(
                "isNew" to (compareVersions(current, version) >= 0),
                "pathUrl" to firmwareUrl(s, latest),
                "changeLog" to latest.get("changeLog").asString,
                "version" to version
            )
        }
        // endregion

        // region catalogue (AppConfigApi)
        // wire types with their sizes; lineCommand is the byte the reel takes for the size
        b.route("GET", "device/line/all") { c ->
            val s = state(c)
            catalogue("wireTypes").map { type ->
                mapOf(
                    "lineId" to type.get("lineId").asInt,
                    "lineType" to type.get("lineType").asString,
                    "imgUrl" to imageUrl(s, "wire" + type.get("lineId").asInt, type.get("color").asString),
                    "lineTdList" to type.getAsJsonArray("lineTdList")
                )
            }
        }
        b.route("GET", "system/type/listAppImage") { c ->
            val s = state(c)
            catalogue("deviceImages").map {
                mapOf(
                    "deviceTypeId" to it.get("deviceTypeId").asString,
                    "imgUrl" to imageUrl(s, it.get("deviceType").asString, it.get("color").asString),
                    "deviceType" to it.get("deviceType").asString
                )
            }
        }
        b.route("GET", "device/boat/config/user") { c -> voiceConfig(c) }
        // a JSON object of the switches to change
        b.route("PUT", "device/boat/config/edit") { c ->
            val config = state(c).voiceConfigs.getOrPut(c.user().id) { DeviceState.VoiceConfig(c.store().newId()) }
            for ((key, value) in c.body().entrySet()) {
                if (key !in config.flags) throw ApiError(400, "unknown switch $key")
                config.flags[key] = value.asBoolean
            }
            true
        }
        // endregion
    }

    fun state(c: Call): DeviceState = DeviceState.of(c.store())

    /** The signed-in user's device with this id; another user's or a missing one answers 5000. */
    private fun myDevice(c: Call, deviceId: String): DeviceState.Device {
        val me = c.user()
        return state(c).devices.firstOrNull { it.deviceId == deviceId && it.uid == me.id } ?: throw ApiError(5000, "设备不存在")
    }

    private fun deviceTypeName(typeId: Int): String =
        catalogue("deviceTypes").firstOrNull { it.get("deviceTypeId").asInt == typeId }?.get("deviceType")?.asString
            ?: if (typeId == TYPE_GLASSES) "智能眼镜" else "智能渔轮"

    private class Model(val id: Int, val name: String, val typeId: Int, val imageType: String)

    /** The model a device binds as: a reel by the model name it sends, glasses by their name's prefix. */
    private fun model(deviceName: String, modelName: String?): Model {
        val byName = catalogue("deviceModels").firstOrNull { it.get("deviceModelName").asString == modelName }
        if (byName != null) {
            return Model(byName.get("deviceModelId").asInt, byName.get("deviceModelName").asString,
                byName.get("deviceTypeId").asInt, byName.get("deviceType").asString)
        }
        val glasses = catalogue("glassModels").firstOrNull { deviceName.startsWith(it.get("namePrefix").asString, ignoreCase = true) }
        if (glasses != null) {
            return Model(glasses.get("deviceModelId").asInt, glasses.get("deviceModelName").asString, TYPE_GLASSES, glasses.get("namePrefix").asString)
        }
        throw ApiError(5000, "不支持的设备型号: ${modelName ?: deviceName}")
    }

    private fun castOf(o: JsonObject, deviceId: String) = DeviceState.Cast(
        o.int("castNum"), o.dbl("throwDistance"), o.dbl("oneOutlet"), o.dbl("comeSpeed"), o.long("throwTime"),
        deviceId, o.dbl("twoOutlet"), o.dbl("backSpeed"), o.str("sourceData") ?: "",
        o.doubles("comeSpeedRecord"), o.doubles("backSpeedRecord")
    )

    /**
     * Stores a cast once per device: the reel's copy and the phone's of one cast have the same
     * distances and stamps a few seconds apart (the reel stamps its start, the phone a moment later);
     * a later copy with speed curves adds them.
     */
    private fun addCast(s: DeviceState, cast: DeviceState.Cast) {
        val same = s.casts.firstOrNull {
            it.deviceId == cast.deviceId && abs(it.throwTime - cast.throwTime) <= 5 &&
                abs(it.throwDistance - cast.throwDistance) < 0.01 && abs(it.oneOutlet - cast.oneOutlet) < 0.01
        }
        if (same == null) {
            s.casts.add(cast)
        } else {
            if (same.comeSpeedRecord == null) same.comeSpeedRecord = cast.comeSpeedRecord
            if (same.backSpeedRecord == null) same.backSpeedRecord = cast.backSpeedRecord
        }
    }

    private fun recordVo(r: DeviceState.Record) = mapOf(
        "recordId" to r.recordId,
        "maxOneOutlet" to (r.casts.maxOfOrNull { it.oneOutlet } ?: 0.0),
        "maxComeSpeed" to (r.casts.maxOfOrNull { it.comeSpeed } ?: 0.0),
        "sumThrowDistance" to round2(r.casts.sumOf { it.throwDistance }),
        "sumOneOutlet" to round2(r.casts.sumOf { it.oneOutlet }),
        "sumCastNum" to r.casts.size,
        "sumTime" to r.sumTime,
        "lossLineNum" to r.lossLineNum,
        "brokenThreadCount" to r.brokenThreadCount,
        "friedThreadCount" to r.friedThreadCount
    )

    private fun top30Row(cast: DeviceState.Cast) = mapOf(
        "deviceId" to cast.deviceId, "throwTime" to cast.throwTime, "throwDistance" to cast.throwDistance,
        "oneOutlet" to cast.oneOutlet, "twoOutlet" to cast.twoOutlet, "comeSpeed" to cast.comeSpeed,
        "backSpeed" to cast.backSpeed, // a cast synced from the reel's history has no speed curves: empty lists
        "comeSpeedRecord" to (cast.comeSpeedRecord ?: emptyList()), "backSpeedRecord" to (cast.backSpeedRecord ?: emptyList())
    )

    private fun voiceConfig(c: Call): Map<String, Any> {
        val config = state(c).voiceConfigs.getOrPut(c.user().id) { DeviceState.VoiceConfig(c.store().newId()) }
        return mapOf<String, Any>("boatConfigId" to config.boatConfigId) + config.flags
    }

    /** Whether a time in seconds lies in the current calendar month. */
    private fun sameMonth(seconds: Long): Boolean {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = seconds * 1000 }
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR) && now.get(Calendar.MONTH) == then.get(Calendar.MONTH)
    }

    /** Compares "V1.2.0"-style versions by their numbers. */
    private fun compareVersions(a: String, b: String): Int {
        val x = Regex("\\d+").findAll(a).map { it.value.toInt() }.toList()
        val y = Regex("\\d+").findAll(b).map { it.value.toInt() }.toList()
        for (i in 0 until maxOf(x.size, y.size)) {
            val d = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (d != 0) return d
        }
        return 0
    }

    private fun round2(v: Double) = Math.round(v * 100) / 100.0

    private fun catalogue(key: String): List<JsonObject> = Store.catalogue.getAsJsonArray(key)?.map { it.asJsonObject } ?: emptyList()

    /** A catalogue picture (a plain square of the entry's colour), served by the backend. */
    private fun imageUrl(s: DeviceState, key: String, color: String): String = s.fileUrls.getOrPut("img:$key") {
        val rgb = Integer.parseInt(color.removePrefix("#"), 16)
        val image = BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 96) for (y in 0 until 96) image.setRGB(x, y, rgb)
        val out = ByteArrayOutputStream()
        ImageIO.write(image, "png", out)
        Files.save(Part("img", "$key.png", out.toByteArray()))
    }

    /** The firmware package of a catalogue entry: a DFU zip (manifest, init packet, image). */
    private fun firmwareUrl(s: DeviceState, entry: JsonObject): String = s.fileUrls.getOrPut("fw:" + entry.get("package").asString) {
        val name = entry.get("package").asString
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            fun put(file: String, bytes: ByteArray) {
                zip.putNextEntry(ZipEntry(file))
                zip.write(bytes)
                zip.closeEntry()
            }
            put("manifest.json", """{"manifest":{"application":{"bin_file":"$name.bin","dat_file":"$name.dat"}}}""".toByteArray())
            put("$name.dat", "init ${entry.get("version").asString}".toByteArray())
            put("$name.bin", ByteArray(4096) { (it * 31 + name.length).toByte() })
        }
        Files.save(Part("file", "$name.zip", out.toByteArray()))
    }

    private fun JsonObject.str(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.asString
    private fun JsonObject.bool(key: String): Boolean? = get(key)?.takeIf { !it.isJsonNull }?.asBoolean
    private fun JsonObject.int(key: String): Int = get(key)?.takeIf { !it.isJsonNull }?.asInt ?: 0
    private fun JsonObject.long(key: String): Long = get(key)?.takeIf { !it.isJsonNull }?.asLong ?: 0L
    private fun JsonObject.dbl(key: String): Double = get(key)?.takeIf { !it.isJsonNull }?.asDouble ?: 0.0
    private fun JsonObject.array(key: String): List<JsonObject> =
        get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject } ?: emptyList()
    private fun JsonObject.doubles(key: String): List<Double>? =
        get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.map(JsonElement::getAsDouble)
}
