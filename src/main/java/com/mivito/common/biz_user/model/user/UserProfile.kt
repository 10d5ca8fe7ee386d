/*
 * User profile record whose counts are held as strings. It is Serializable, and only
 * catchPreference can be reassigned or changed after construction.
 */
package com.mivito.common.biz_user.model.user

import java.io.Serializable

data class UserProfile(
    val phone: String,
    val userName: String,
    val sex: Int = 0,
    val avatarUrl: String,
    val province: String,
    val city: String,
    val memo: String,
    val fishingAge: Int = 0,//钓龄
    val catchCount: String,//捕获量
    val attentionCount: String,//关注
    val fansCount: String,//粉丝
    val equipmentWarehouseCount: String,//装备仓
    var catchPreference: MutableList<String>? = null,//擅长/爱好鱼种
) : Serializable
