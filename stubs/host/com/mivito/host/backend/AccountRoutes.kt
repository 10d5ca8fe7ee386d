/*
 * Backend stand-in (not part of the app): accounts, sign-in and the signed-in user's profile
 * (AccountApi).
 */
package com.mivito.host.backend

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
            c.store().checkSms(phone, c.required("code"))
            c.store().signIn(c.store().userByPhone(phone) ?: c.store().createUser(phone))
        }
        b.route("POST", "auth/appLogin/pwd") { c ->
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
        b.route("GET", "app/user/my") { c -> profile(c.user()) }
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
    }

    fun profile(user: Store.User): Map<String, Any?> = mapOf(
        "phone" to user.phone,
        "userName" to user.userName,
        "sex" to user.sex,
        "avatarUrl" to user.avatarUrl,
        "province" to user.province,
        "city" to user.city,
        "memo" to user.memo,
        "fishingAge" to user.fishingAge,
        "catchCount" to "0",
        "attentionCount" to "0",
        "fansCount" to "0",
        "equipmentWarehouseCount" to "0",
        "catchPreference" to user.catchPreference
    )
}
