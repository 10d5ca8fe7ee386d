package com.mivito.common.biz_fish_roller.model

/**
 * 智能鱼轮连接实体类
 */
data class RollerConnectEntity(
    val deviceMac: String, //鱼轮设备mac
    val rodLength: String, //鱼轮渔竿长度
    val rodLengthByte: String, //鱼轮渔竿长度配置位
    val wireTypeId: Int, // 鱼轮线材id
    val wireType: String, //鱼轮线材类型
    val wirePicUrl: String, //鱼轮线材图片URL
    val wireSize: String, //鱼轮线材线径
    val wireSizeByte: String, //鱼轮线材线径配置位
    val wireCapacity: String, //鱼轮线材线容量
    val wireCapacityMax: Int, //线轴可缠绕线最大容量
    val wireName: String, //鱼轮线材名称
    val wireModel: String, //配置线材模式
    val isNearToss: Boolean, //是否为投子模式
    var isOnline: Boolean = false, //默认设备是不在线
    var breathLightState: Int = 0, //默认渔轮界面灯效为0
    val bootNumber: Int, //重启次数
    val cutLineNumber: Int, //渔轮切线次数
    val cutLineSumLen: String, //渔轮切线长度
    val fwVersion: String // 渔轮固件版本
)
