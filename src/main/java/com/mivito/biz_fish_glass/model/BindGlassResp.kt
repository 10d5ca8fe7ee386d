package com.mivito.biz_fish_glass.model

/**
 * 眼镜绑定响应
 */
data class BindGlassResp(
    val deviceId: String,
    val deviceName: String,
    val deviceMac: String,
    val deviceAlias: String,
    val deviceModelId: Int, // 眼镜型号ID
    val deviceModelName: String, // 眼镜型号名称
    val deviceModelUrl: String, // 型号图片
)
