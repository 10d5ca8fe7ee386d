/*
 * Backend stand-in (not part of the app): the home screen's endpoints (HomeApi): banners, the
 * catch feed by tab and page with likes, favourites, follows, forwards and deletes, the user's
 * devices and their record totals, my spots and spots near a position.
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

    /** Feed page size. */
    private const val PAGE_SIZE = 10

    fun register(b: Backend) {
        b.route("GET", "app/banner/app/list") { _ ->
            val files = System.getProperty("kastking.baseUrl", "http://127.0.0.1/api/").removeSuffix("api/") + "files/"
            Store.catalogue.getAsJsonArray("banners")?.map { it.asJsonObject }?.map {
                mapOf(
                    "bannerId" to it.get("bannerId").asInt,
                    "bannerUrl" to files + it.get("image").asString,
                    "hrefUrl" to it.get("hrefUrl").asString
                )
            } ?: emptyList<Any>()
        }
        // the city feed needs the user's resident region
        b.route("GET", "app/user/check/postcode") { c -> c.user().postcode.isNotEmpty() }
        b.route("GET", "community/home/user/data") { c -> userData(c) }
        // queryType 0 all, 1 the user's city, 2 the users followed; newest first
        b.route("GET", "community/catch/query") { c ->
            val me = c.user()
            val community = community(c)
            val pageNum = (c.int("pageNum") ?: 1).coerceAtLeast(1)
            val matching = community.posts.filter {
                when (c.int("queryType") ?: 0) {
                    1 -> me.city.isNotEmpty() && it.city == me.city
                    2 -> community.follows(me.id, it.uid)
                    else -> true
                }
            }.sortedByDescending { it.createTime }
            mapOf(
                "total" to matching.size,
                "list" to matching.drop((pageNum - 1) * PAGE_SIZE).take(PAGE_SIZE).map { post(c, it, me) }
            )
        }
        b.route("POST", "community/catch/like/click") { c ->
            val me = c.user()
            val community = community(c)
            val key = post(community, c.int("catchId")).id to me.id
            if (!community.likes.remove(key)) community.likes.add(key)
            true
        }
        b.route("POST", "community/collect/click") { c ->
            val me = c.user()
            val community = community(c)
            val key = post(community, c.int("dynamicId")).id to me.id
            if (!community.collects.remove(key)) community.collects.add(key)
            true
        }
        // only one's own post; its likes, favourites and comments go with it
        b.route("DELETE", "community/dynamic/del") { c ->
            val me = c.user()
            val community = community(c)
            val post = post(community, c.int("dynamicId"))
            if (post.uid != me.id) throw ApiError(5000, "只能删除自己的动态")
            community.posts.remove(post)
            community.likes.removeAll { it.first == post.id }
            community.collects.removeAll { it.first == post.id }
            community.comments.removeAll { it.postId == post.id }
            true
        }
        b.route("POST", "community/user/attention/click") { c ->
            val me = c.user()
            val uid = c.int("uid") ?: throw ApiError(400, "uid is required")
            if (uid == me.id) throw ApiError(5000, "不能关注自己")
            c.store().users.firstOrNull { it.id == uid && !it.cancelled } ?: throw ApiError(5000, "用户不存在")
            val community = community(c)
            if (!community.follows.remove(me.id to uid)) community.follows.add(me.id to uid)
            true
        }
        b.route("POST", "community/catch/forward/click") { c ->
            c.user()
            post(community(c), c.int("catchId")).forwardCount++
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
        // totals of the user's records: all of them, or one device's with deviceId
        b.route("GET", "device/doing/summary") { c ->
            val me = c.user()
            val deviceId = c.param("deviceId")
            val records = devices(c).records.filter { it.uid == me.id && (deviceId == null || it.deviceId == deviceId) }
            val casts = records.flatMap { it.casts }
            mapOf(
                "sumTime" to records.sumOf { it.sumTime },
                "sumThrowDistance" to casts.sumOf { it.throwDistance },
                "sumOneOutlet" to casts.sumOf { it.oneOutlet },
                "sumCastNum" to casts.size,
                "maxOneOutlet" to (casts.maxOfOrNull { it.oneOutlet } ?: 0.0),
                "maxComeSpeed" to (casts.maxOfOrNull { it.comeSpeed } ?: 0.0),
                "spotCount" to records.map { it.spotId }.filter { it != 0 }.distinct().size
            )
        }
        b.route("GET", "device/fishing/spot/my") { c ->
            val me = c.user()
            spots(c).spots.filter { it.uid == me.id }.sortedByDescending { it.createTime }.map {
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
        // false while the reel's line parameters changed and it has not gone online again
        b.route("GET", "device/info/line/success/flag") { c ->
            val me = c.user()
            val deviceId = c.required("deviceId")
            devices(c).devices.firstOrNull { it.deviceId == deviceId && it.uid == me.id }?.lineOnline
                ?: throw ApiError(5000, "设备不存在")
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

    /** A feed item as the user [me] sees it. */
    private fun post(c: Call, p: CommunityState.Post, me: Store.User): Map<String, Any?> {
        val community = community(c)
        val author = c.store().users.firstOrNull { it.id == p.uid }
        return mapOf(
            "id" to p.id, "fishImg" to p.fishImg, "fishLength" to p.fishLength, "fishSpecies" to p.fishSpecies,
            "catchContent" to p.catchContent, "province" to p.province, "city" to p.city,
            "likeCount" to community.likes.count { it.first == p.id },
            "commentCount" to community.comments.count { it.postId == p.id },
            "forwardCount" to p.forwardCount,
            "likeFlag" to if ((p.id to me.id) in community.likes) 1 else 0,
            "hofTopicDraftAppVoList" to p.topics.map { mapOf("id" to it.id, "title" to it.title, "name" to it.name, "content" to it.content) },
            "isAttention" to if (community.follows(me.id, p.uid)) 1 else 0,
            "isMyself" to if (p.uid == me.id) 1 else 0,
            "uid" to p.uid, "userName" to (author?.userName ?: ""), "avatarUrl" to (author?.avatarUrl ?: ""),
            "createDate" to date(p.createTime)
        )
    }

    /** The user's catch and release figures; lastWeekTopNumber is the rank by longest fish of the last 7 days (0: none). */
    private fun userData(c: Call): Map<String, Int> {
        val me = c.user()
        val community = community(c)
        val weekAgo = System.currentTimeMillis() - 7 * 24 * 3600 * 1000L
        val best = community.posts.filter { it.createTime >= weekAgo }.groupBy { it.uid }
            .mapValues { (_, posts) -> posts.maxOf { it.fishLength } }
            .entries.sortedByDescending { it.value }.map { it.key }
        return mapOf(
            "maxFishLength" to (community.posts.filter { it.uid == me.id }.maxOfOrNull { it.fishLength } ?: 0.0).toInt(),
            "wholeCountryReleaseNumber" to community.releases.sumOf { it.number },
            "userReleaseNumber" to community.releases.filter { it.uid == me.id }.sumOf { it.number },
            "userEquipmentWarehouseCount" to community.equipment.count { it.uid == me.id },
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
