/*
 * Backend stand-in (not part of the app): the home screen's endpoints (HomeApi) that CommunityRoutes
 * doesn't answer: the resident-region check, the user's catch and release figures, deleting one's
 * post, the device types with the user's devices, my spots and spots near a position, and the
 * devices tab's data.
 */
package com.mivito.host.backend

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

object HomeRoutes {

    fun register(b: Backend) {
        // the city feed needs the user's resident region
        b.route("GET", "app/user/check/postcode") { c -> c.user().postcode.isNotEmpty() }
        b.route("GET", "community/home/user/data") { c -> userData(c) }
        // only one's own post; its likes, favourites and comments go with it
        b.route("DELETE", "community/dynamic/del") { c ->
            val me = c.user()
            val community = community(c)
            val post = post(community, c.int("dynamicId"))
            if (post.uid != me.id) throw ApiError(5000, "只能删除自己的动态")
            community.posts.remove(post)
            community.likes.removeAll { it.postId == post.id }
            community.collects.removeAll { it.postId == post.id }
            community.comments.removeAll { it.postId == post.id }
            true
        }
        // every device type, each with the user's devices of that type
        b.route("GET", "device/info/my/type") { c ->
            val me = c.user()
            val devices = devices(c).devices.filter { it.uid == me.id }
            deviceTypes().map { (typeId, typeName) ->
                mapOf(
                    "deviceTypeId" to typeId,
                    "deviceType" to typeName,
                    "epDeviceInfoAppVoList" to devices.filter { it.deviceTypeId == typeId }.map { d ->
                        mapOf(
                            "deviceId" to d.deviceId, "deviceMac" to d.deviceMac, "deviceName" to d.deviceName,
                            "deviceAlias" to d.deviceAlias, "deviceModelId" to d.deviceModelId,
                            "deviceModelName" to d.deviceModelName, "deviceModelUrl" to d.deviceModelUrl,
                            "wheelDirection" to d.wheelDirection, "syncTime" to d.syncTime,
                            "afterMaintenanceMileage" to d.afterMaintenanceMileage,
                            "lastMaintenanceTime" to d.lastMaintenanceTime, "deviceTypeId" to d.deviceTypeId,
                            "deviceType" to typeName
                        )
                    }
                )
            }
        }
        b.route("GET", "device/fishing/spot/my") { c ->
            val me = c.user()
            spots(c).spots.filter { it.uid == me.id }.sortedWith(compareByDescending<SpotState.Spot> { it.createTime }.thenByDescending { it.spotId }).map {
                mapOf(
                    "spotId" to it.spotId, "spotName" to it.spotName, "spotAddress" to it.spotAddress,
                    "spotLongitude" to it.spotLongitude, "spotLatitude" to it.spotLatitude,
                    // all of them entered by the user
                    "sourceType" to 0,
                    "createTime" to date(it.createTime)
                )
            }
        }
        // the position itself first, then the user's spots, nearest first
        b.route("GET", "device/fishing/spot/fishing/data") { c ->
            val me = c.user()
            val at = c.required("currentLocation").split(',').mapNotNull { it.trim().toDoubleOrNull() }
            if (at.size != 2) throw ApiError(400, "currentLocation must be longitude,latitude")
            val (lng, lat) = at
            val here = spot(0, "当前位置", String.format(Locale.US, "%.6f,%.6f", lng, lat), lng.toString(), lat.toString(), 0.0)
            val near = spots(c).spots.filter { it.uid == me.id }.mapNotNull { s ->
                val sLng = s.spotLongitude.toDoubleOrNull() ?: return@mapNotNull null
                val sLat = s.spotLatitude.toDoubleOrNull() ?: return@mapNotNull null
                s to km(lat, lng, sLat, sLng)
            }.sortedBy { it.second }.map { (s, d) ->
                spot(s.spotId, s.spotName, s.spotAddress, s.spotLongitude, s.spotLatitude, d)
            }
            listOf(here) + near
        }
        b.route("GET", "device/home/data") { c ->
            val me = c.user()
            val types = deviceTypes().toMap()
            mapOf(
                "userNickName" to me.userName,
                "deviceList" to devices(c).devices.filter { it.uid == me.id }.map { d ->
                    mapOf(
                        "deviceId" to d.deviceId, "deviceName" to d.deviceName, "deviceAlias" to d.deviceAlias,
                        "deviceModelId" to d.deviceModelId, "deviceModelName" to d.deviceModelName,
                        "deviceModelUrl" to d.deviceModelUrl, "wheelDirection" to d.wheelDirection,
                        "deviceCode" to d.deviceCode, "deviceMac" to d.deviceMac, "syncTime" to d.syncTime,
                        "afterMaintenanceMileage" to d.afterMaintenanceMileage,
                        "lastMaintenanceTime" to d.lastMaintenanceTime, "deviceTypeId" to d.deviceTypeId,
                        "deviceType" to (types[d.deviceTypeId] ?: ""),
                        "recordProximityThrowDataFlag" to d.recordProximityThrowDataFlag,
                        "offLineAutoSyncDataFlag" to d.offLineAutoSyncDataFlag, "lightsUpFlag" to d.lightsUpFlag
                    )
                }
            )
        }
    }

    fun community(c: Call): CommunityState = c.store().area(CommunityState::class) { CommunityState() }

    private fun devices(c: Call): DeviceState = c.store().area(DeviceState::class) { DeviceState() }

    private fun spots(c: Call): SpotState = c.store().area(SpotState::class) { SpotState() }

    private fun post(community: CommunityState, id: Int?): CommunityState.Post =
        community.posts.firstOrNull { it.id == id } ?: throw ApiError(5000, "动态不存在")

    /** The user's catch and release figures; lastWeekTopNumber is the rank by longest fish of the last 7 days (0: none). */
    private fun userData(c: Call): Map<String, Int> {
        val me = c.user()
        val community = community(c)
        val weekAgo = java.time.LocalDateTime.now().minusDays(7)
        val best = community.posts.filter { it.created >= weekAgo }.groupBy { it.uid }
            .mapValues { (_, posts) -> posts.maxOf { it.fishLength } }
            .entries.sortedByDescending { it.value }.map { it.key }
        return mapOf(
            "maxFishLength" to (community.posts.filter { it.uid == me.id }.maxOfOrNull { it.fishLength } ?: 0.0).toInt(),
            "wholeCountryReleaseNumber" to community.releases.sumOf { it.number },
            "userReleaseNumber" to community.releases.filter { it.uid == me.id }.sumOf { it.number },
            "userEquipmentWarehouseCount" to community.equipmentSets.count { it.uid == me.id },
            "lastWeekTopNumber" to best.indexOf(me.id) + 1,
            "userDeviceCount" to devices(c).devices.count { it.uid == me.id }
        )
    }

    /** The device types of the catalogue: id to name. */
    private fun deviceTypes(): List<Pair<Int, String>> =
        Store.catalogue.getAsJsonArray("deviceTypes")?.map { it.asJsonObject }
            ?.map { it.get("deviceTypeId").asInt to it.get("deviceType").asString } ?: emptyList()

    private fun spot(id: Int, name: String, address: String, lng: String, lat: String, km: Double) = mapOf(
        "spotId" to id, "spotName" to name, "spotAddress" to address, "spotLongitude" to lng, "spotLatitude" to lat,
        "distance" to String.format(Locale.US, "%.2f", km), "createType" to 0, "recordId" to null
    )

    /** Great-circle distance in km. */
    fun km(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val r = Math.PI / 180
        val a = sin((lat2 - lat1) * r / 2).pow(2) + cos(lat1 * r) * cos(lat2 * r) * sin((lng2 - lng1) * r / 2).pow(2)
        return 2 * 6371.0 * asin(sqrt(a))
    }

    fun date(ms: Long): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(ms))
}
