package com.mivito.biz_fish_roller.model

//快出报告
data class LuraEndingReq(
    //总时长 ，毫秒
    var sumTime: Long = 0,
    //抛竿失败次数
    var lossLineNum: Double = 0.0,
   // 断线次数
    var brokenThreadCount: Int = 0,
    //断竿次数
    var friedThreadCount: Int = 0,
    //鱼点，0是未选
    var spotId: Int = 0,
    //钓报记录带空间地址
    var recordAddress: String = "",

    //抛竿记录表
    var epDeviceDoingAppVoList: List<LuraNativeReq>? = null,
    //渔获表
    var epDeviceDoingRecordAppVoList: List<LuraRecordReq>? = null,
    //爆炸警戒5分钟日志
    var epDeviceRecordLogAppVoList: List<LuraLogRecordReq>? = null
)
