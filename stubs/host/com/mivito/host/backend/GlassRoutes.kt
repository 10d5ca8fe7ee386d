/*
 * Backend stand-in (not part of the app): the glasses bound to users (GlassConfigApi: check,
 * bind, unbind), kept for the run; the glasses' model comes from the catalogue
 * (backend-data.json "glassModels", matched by the name the glasses report).
 */
package com.mivito.host.backend

import com.google.gson.JsonObject

object GlassRoutes {

    /** Glasses bound to the user [uid]; deviceTypeId 2 on the device pages. */
    class Glasses(val deviceId: String, val uid: Int, val deviceMac: String) {
        var deviceName = ""
        var deviceAlias = ""
        var deviceCode = ""
        var deviceVersion = ""
        var deviceModelId = 0
        var deviceModelName = ""
        var deviceModelUrl = ""
    }

    class State {
        val glasses = ArrayList<Glasses>()
        var nextId = 1
    }

    fun state(store: Store): State = store.area(State::class) { State() }

    fun register(b: Backend) {
        // true when the glasses are free or already this user's
        b.route("GET", "device/info/check/bind") { c ->
            val me = c.user()
            owner(c, c.required("uniqueValue"), me)
            true
        }
        // binding again keeps the glasses' id and alias, with the name and version they report now
        b.route("POST", "device/info/bind") { c ->
            val me = c.user()
            val req = c.body()
            val mac = req.str("deviceMac") ?: throw ApiError(400, "deviceMac is required")
            val s = state(c.store())
            val glasses = owner(c, req.str("uniqueValue") ?: mac, me)
                ?: Glasses("G" + s.nextId++, me.id, mac).also { s.glasses.add(it) }
            glasses.deviceName = req.str("deviceName") ?: mac
            if (glasses.deviceAlias.isEmpty()) glasses.deviceAlias = glasses.deviceName
            glasses.deviceCode = req.str("deviceCode") ?: ""
            glasses.deviceVersion = req.str("deviceVersion") ?: ""
            val models = Store.catalogue.getAsJsonArray("glassModels")?.map { it.asJsonObject } ?: emptyList()
            val model = models.firstOrNull { glasses.deviceName.startsWith(it.get("namePrefix").asString, ignoreCase = true) }
            glasses.deviceModelId = model?.get("deviceModelId")?.asInt ?: 0
            glasses.deviceModelName = model?.get("deviceModelName")?.asString ?: (req.str("deviceModelName") ?: "")
            glasses.deviceModelUrl = model?.get("deviceModelUrl")?.asString ?: ""
            Backend.log("glasses ${glasses.deviceId} ($mac) bound to user ${me.id}")
            mapOf(
                "deviceId" to glasses.deviceId,
                "deviceName" to glasses.deviceName,
                "deviceMac" to glasses.deviceMac,
                "deviceAlias" to glasses.deviceAlias,
                "deviceModelId" to glasses.deviceModelId,
                "deviceModelName" to glasses.deviceModelName,
                "deviceModelUrl" to glasses.deviceModelUrl
            )
        }
        b.route("POST", "device/info/unbind") { c ->
            val me = c.user()
            val id = c.required("deviceId")
            val s = state(c.store())
            val glasses = s.glasses.firstOrNull { it.deviceId == id && it.uid == me.id }
                ?: throw ApiError(5000, "设备不存在")
            s.glasses.remove(glasses)
            true
        }
    }

    /** The user's glasses as rows of the device pages (the fields of DeviceListModel). */
    fun devicesOf(store: Store, uid: Int): List<Map<String, Any?>> =
        state(store).glasses.filter { it.uid == uid }.map {
            mapOf(
                "deviceId" to it.deviceId, "deviceName" to it.deviceName, "deviceAlias" to it.deviceAlias,
                "deviceModelId" to it.deviceModelId, "deviceModelName" to it.deviceModelName,
                "deviceModelUrl" to it.deviceModelUrl, "wheelDirection" to 0, "deviceCode" to it.deviceCode,
                "deviceMac" to it.deviceMac, "syncTime" to 0L, "afterMaintenanceMileage" to 0.0,
                "lastMaintenanceTime" to "", "deviceTypeId" to 2, "deviceType" to "智能眼镜",
                "recordProximityThrowDataFlag" to false, "offLineAutoSyncDataFlag" to false, "lightsUpFlag" to 0
            )
        }

    /** The glasses with this address if they are this user's; 512 when another user has them. */
    private fun owner(c: Call, mac: String, me: Store.User): Glasses? {
        val glasses = state(c.store()).glasses.firstOrNull { it.deviceMac.equals(mac, ignoreCase = true) }
        if (glasses != null && glasses.uid != me.id) throw ApiError(512, "设备已被其他账号绑定")
        return glasses
    }

    private fun JsonObject.str(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString
}
