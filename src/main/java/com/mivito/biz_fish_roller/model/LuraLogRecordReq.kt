package com.mivito.biz_fish_roller.model

//爆炸警戒5分钟日志
data class LuraLogRecordReq(
    var castNum: Int = 0,
    var oneOutlet: Double = 0.0,
    var comeSpeed: Double = 0.0,
    var throwTime: Long = 0,
)
