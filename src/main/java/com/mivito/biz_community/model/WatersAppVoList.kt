package com.mivito.biz_community.model

/**
 * One water area entry shown in a list.
 */
data class WatersAppVoList(
    val watersId: Int,//水域id
    val watersName: String,//水域名称
    val imgUrl: String//水域背景图
)
