package com.mivito.common.config.wire

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import java.io.Serializable

// 子表
@Parcelize
data class WireSizeResp(
    val lineTdId:Int,
    val lineId: Int,
    val lineSize: String,
    val lineCommand: String,
    val lineCapacity: Int,
    val lineName: String,
    val lineModel: String


): Parcelable, Serializable
