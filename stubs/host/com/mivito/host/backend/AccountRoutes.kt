/*
 * Backend stand-in (not part of the app): accounts, sign-in and the signed-in user's profile, devices
 * and cast records (AccountApi), and the app's version check (biz_user AppConfigApi).
 */
package com.mivito.host.backend

import java.text.SimpleDateFormat
import java.util.Date

object AccountRoutes {

    fun register(b: Backend) {
        b.route("POST", "sms/code") { c ->
            c.store().sendSms(c.required("phone"))
            "sent"
        }
        b.route("POST", "auth/check/code") { c ->
            c.store().checkSms(c.required("phone"), c.required("code"), consume = false)
            true
        }
        // SMS sign-in also registers a phone that has no account yet
        b.route("POST", "auth/appLogin/code") { c ->
            val phone = c.required("phone")
            refuseCancelled(c.store(), phone)
            c.store().checkSms(phone, c.required("code"))
            c.store().signIn(c.store().userByPhone(phone) ?: c.store().createUser(phone))
        }
        // one-key sign-in: the carrier's token names the phone's own number (Umeng verify stand-in)
        b.route("POST", "auth/appLogin/one/click") { c ->
            c.required("appkey")
            val token = c.required("token")
            if (!token.startsWith("umverify:")) throw ApiError(5005, "一键登录校验失败")
            val phone = token.removePrefix("umverify:")
            refuseCancelled(c.store(), phone)
            c.store().signIn(c.store().userByPhone(phone) ?: c.store().createUser(phone))
        }
        // QQ / WeChat sign-in binds the third-party account to a phone proven by its SMS code
        b.route("POST", "auth/appLogin/qq") { c ->
            val token = c.required("accessToken")
            if (!token.startsWith("qq-token-")) throw ApiError(5005, "QQ授权无效")
            c.store().signIn(bindLogin(c, "qq:$token"))
        }
        b.route("POST", "auth/appLogin/wx") { c ->
            val openId = c.required("openId")
            // WeChat's tokens are issued and verified by WeChat's service. Here the token passes
            // only if it equals a string built from the openId, and WeChat is never asked.
            if (c.required("accessToken") != "wx-token-$openId") throw ApiError(5005, "微信授权无效")
            c.store().signIn(bindLogin(c, "wx:$openId"))
        }
        b.route("POST", "auth/appLogin/pwd") { c ->
            refuseCancelled(c.store(), c.required("phone"))
            val user = c.store().userByPhone(c.required("phone")) ?: throw ApiError(5001, "账号不存在")
            if (user.password == null || user.password != c.required("password")) throw ApiError(5002, "密码错误")
            c.store().signIn(user)
        }
        b.route("DELETE", "auth/logout") { c ->
            c.user()
            c.store().signOut(c.token())
            true
        }
        b.route("POST", "auth/app/resetPwd") { c ->
            val phone = c.required("phone")
            val user = c.store().userByPhone(phone) ?: throw ApiError(5001, "账号不存在")
            val password = c.required("frontPassword")
            if (password != c.required("afterPassword")) throw ApiError(5000, "两次密码不一致")
            c.store().checkSms(phone, c.required("code"))
            user.password = password
            true
        }
        b.route("PUT", "app/user/update/pwd") { c ->
            val user = c.user()
            val password = c.required("frontPassword")
            if (password != c.required("afterPassword")) throw ApiError(5000, "两次密码不一致")
            c.store().checkSms(user.phone, c.required("code"))
            user.password = password
            c.store().signOutEverywhere(user)
            true
        }
        b.route("PUT", "app/user/update/phone") { c ->
            val user = c.user()
            val phone = c.required("phone")
            if (c.store().userByPhone(phone) != null) throw ApiError(5006, "手机号已注册")
            c.store().checkSms(phone, c.required("code"))
            user.phone = phone
            c.store().signOutEverywhere(user)
            true
        }
        b.route("GET", "app/user/check/phone") { c ->
            c.store().userByPhone(c.required("phone")) != null
        }
        b.route("GET", "app/user/my") { c -> profile(c, c.user()) }
        b.route("POST", "app/user/update/avatar") { c ->
            val user = c.user()
            val part = c.parts.firstOrNull() ?: throw ApiError(400, "no file")
            user.avatarUrl = Files.save(part)
            true
        }
        b.route("PUT", "app/user/update/info") { c ->
            val user = c.user()
            val req = c.body()
            req.get("userName")?.takeIf { !it.isJsonNull }?.let { user.userName = it.asString }
            req.get("memo")?.takeIf { !it.isJsonNull }?.let { user.memo = it.asString }
            req.get("sex")?.takeIf { !it.isJsonNull }?.let { user.sex = it.asInt }
            req.get("fishingAge")?.takeIf { !it.isJsonNull }?.let { user.fishingAge = it.asInt }
            req.get("catchPreference")?.takeIf { !it.isJsonNull }?.let { p ->
                user.catchPreference = p.asString.split(',').map { it.trim() }.filter { it.isNotEmpty() }.toMutableList()
            }
            req.get("postcode")?.takeIf { !it.isJsonNull }?.let { code ->
                user.postcode = code.asString
                Regions.find(code.asString)?.let { (province, city) ->
                    user.province = province
                    user.city = city
                }
            }
            true
        }
        // cancelling the account: it is gone, and its sessions with it
        b.route("DELETE", "app/user/logout") { c ->
            val user = c.user()
            user.cancelled = true
            c.store().signOutEverywhere(user)
            true
        }
        b.route("GET", "community/address/array") { Regions.all() }
        // my devices, records and a record's casts: the devices area's state (DeviceState)
        b.route("GET", "device/info/my/device") { c ->
            DeviceState.of(c.store()).devicesOf(c.user().id).map {
                mapOf(
                    "deviceAlias" to it.deviceAlias,
                    "deviceName" to it.deviceName,
                    "deviceMac" to it.deviceMac,
                    "deviceModelUrl" to it.deviceModelUrl,
                    "firstConnectDate" to SimpleDateFormat("yyyy-MM-dd").format(Date(it.firstConnectTime)),
                    // unbinding removes a device, so every device listed is bound
                    "bindStatus" to 1
                )
            }
        }
        b.route("GET", "device/record/device/list") { c ->
            val me = c.user()
            DeviceState.of(c.store()).records.filter { it.uid == me.id }.sortedWith(compareByDescending<DeviceState.Record> { it.createTime }.thenByDescending { it.recordId }).map { record(c, it) }
        }
        b.route("GET", "device/record/info") { c ->
            val me = c.user()
            val state = DeviceState.of(c.store())
            val id = c.int("recordId")
            val record = state.records.firstOrNull { it.uid == me.id && it.recordId == id } ?: throw ApiError(5000, "记录不存在")
            val device = state.devices.firstOrNull { it.deviceId == record.deviceId }
            mapOf(
                "deviceModelUrl" to (device?.deviceModelUrl ?: ""),
                "deviceAlias" to (device?.deviceAlias ?: ""),
                "epDeviceRecordAppVo" to record(c, record),
                "epDeviceRecordLogAppInfoVoList" to record.casts.mapIndexed { i, cast ->
                    mapOf(
                        "recordLogId" to i + 1,
                        "castNum" to cast.castNum,
                        "oneOutlet" to cast.oneOutlet,
                        "comeSpeed" to cast.comeSpeed,
                        "throwTime" to SimpleDateFormat("HH:mm:ss").format(Date(cast.throwTime * 1000))
                    )
                }
            )
        }
        // the latest release from the catalogue; its package is served as a file
        b.route("GET", "app/version/check") { c ->
            val latest = Store.catalogue.getAsJsonObject("appVersion") ?: throw ApiError(5000, "no release")
            val version = latest.get("version").asString
            mapOf(
                "changeLog" to latest.get("changeLog").asString,
                "pathUrl" to apkUrl(version),
                "isNew" to (compareVersions(c.param("version") ?: "", version) >= 0),
                "version" to version
            )
        }
    }

    private var apkUrl: String? = null

    @Synchronized
    private fun apkUrl(version: String): String =
        apkUrl ?: Files.save(Part("file", "KastKing-$version.apk", "KastKing $version package (stand-in)".toByteArray()))
            .also { apkUrl = it }

    /** Compares dotted version numbers ("1.2.10" > "1.2.9"); a missing part counts as 0. */
    private fun compareVersions(a: String, b: String): Int {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val d = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (d != 0) return d
        }
        return 0
    }

    /** A cancelled account can't sign in again. */
    private fun refuseCancelled(store: Store, phone: String) {
        if (store.userByPhone(phone) == null && store.users.any { it.phone == phone && it.cancelled }) {
            throw ApiError(6001, "该账号已注销")
        }
    }

    private fun bindLogin(c: Call, link: String): Store.User {
        val phone = c.required("phone")
        refuseCancelled(c.store(), phone)
        c.store().checkSms(phone, c.required("code"))
        val user = c.store().userByPhone(phone) ?: c.store().createUser(phone)
        user.linked.add(link)
        return user
    }

    /** A session's totals; its spot's name when it belongs to a saved spot. */
    private fun record(c: Call, r: DeviceState.Record): Map<String, Any?> = mapOf(
        "recordId" to r.recordId,
        "maxOneOutlet" to (r.casts.maxOfOrNull { it.oneOutlet } ?: 0.0),
        "maxComeSpeed" to (r.casts.maxOfOrNull { it.comeSpeed } ?: 0.0),
        "sumThrowDistance" to Math.round(r.casts.sumOf { it.throwDistance } * 100) / 100.0,
        "sumCastNum" to r.casts.size,
        "spotId" to r.spotId,
        "spotName" to (c.store().area(SpotState::class) { SpotState() }.spots.firstOrNull { it.spotId == r.spotId }?.spotName ?: ""),
        "recordAddress" to r.recordAddress,
        "sumTime" to r.sumTime,
        "createTime" to SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(r.createTime))
    )

    /** The signed-in user's profile; its counts as the user page (CommunityRoutes) counts them. */
    fun profile(c: Call, user: Store.User): Map<String, Any?> {
        val s = c.store().area(CommunityState::class) { CommunityState() }
        return mapOf(
            "phone" to user.phone,
            "userName" to user.userName,
            "sex" to user.sex,
            "avatarUrl" to user.avatarUrl,
            "province" to user.province,
            "city" to user.city,
            "memo" to user.memo,
            "fishingAge" to user.fishingAge,
            "catchCount" to s.posts.count { it.uid == user.id && it.review == 1 }.toString(),
            "attentionCount" to s.follows.count { it.follower == user.id }.toString(),
            "fansCount" to s.follows.count { it.followee == user.id }.toString(),
            "equipmentWarehouseCount" to s.equipmentSets.count { it.uid == user.id }.toString(),
            "catchPreference" to user.catchPreference
        )
    }
}
