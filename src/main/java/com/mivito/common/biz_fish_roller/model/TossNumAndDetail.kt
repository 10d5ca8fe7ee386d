package com.mivito.common.biz_fish_roller.model

/**
 * 运动抛次和其详情
 */
data class TossNumAndDetail(val tossNumber: TossNumber,val tossDetailList: MutableList<TossDetail> = mutableListOf())
