/*
 * Holds the mutable data for a profile header: nickname, avatar, location, fishing age, sex, catch
 * preferences, signature and counts.
 */
package com.mivito.biz_home.model

import com.mivito.biz_home.R
import com.mivito.lib_base.utils.StringUtils

/**
 * Every field has a default, so an empty instance shows a preset province and city, a signature
 * loaded from string resources, and zero counts kept as strings.
 */
data class HeaderEntity(
    var nickName: String = "",
    var avatar: String = "",
    var province:String = "广东",
    var city:String = "深圳",
    var fishingAge: Int = 0,
    var sex: Int = 0,
    var catchPreference: List<String>? = null,
    var autograph: String = StringUtils.getString(R.string.profile_summary_content),
    var dynamicCount: String = "0",
    var followCount: String = "0",
    var fansCount: String = "0",
    var equipmentWarehouseCount: String = "0",
)
