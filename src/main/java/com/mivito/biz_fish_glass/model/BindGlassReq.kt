package com.mivito.biz_fish_glass.model

/**
 * 眼镜绑定请求
 */
data class BindGlassReq(
    val deviceName: String,
    val deviceMac: String,
    val deviceCode: String? = null,
    val deviceModelName: String,
    val wheelDirection: Int = 2, // 滑轮方向
    val phoneType: Int = 0,
    val uniqueValue: String,
    val deviceVersion: String,
)
