package com.mivito.biz_home.model

/**
 * deviceConnectState is the only mutable field and starts at zero unless given; all other device
 * fields must be supplied.
 */
data class FishDeviceEntity(
    val deviceId: String, //设备ID
    val deviceMac: String, //设备物理地址
    val deviceName: String, //设备名称
    val deviceAlias: String, //设备别名
    val deviceModelId: Int, // 设备型号ID
    val deviceModelName: String, //设备型号名称
    val deviceModelUrl: String, //设备型号 URL
    val wheelDirection: Int, //翻转方向
    val syncTime: Long, //同步时间
    val afterMaintenanceMileage: Double, // 保养后里程数
    val lastMaintenanceTime: String, // 最后保养日期
    val deviceTypeId: Int,
    val deviceType: String, // 设备类型
    var deviceConnectState: Int = 0 // 设备连接状态
)
