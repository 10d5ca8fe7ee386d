package com.mivito.biz_fish_roller.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 排行榜
 */
@Parcelize
data class LuraRankResp(
    val deviceUseCount: Int, //次数
    val monthRankNum: Int, //排行
    val deviceAlias: String, //别名
    val deviceModelUrl: String, //图片
    val epDeviceRecordVo: LuraRecordResp
):Parcelable
