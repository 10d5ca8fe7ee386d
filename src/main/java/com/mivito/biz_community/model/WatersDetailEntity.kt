package com.mivito.biz_community.model

/**
 * Detail payload for one water area, including its release ranking.
 */
class WatersDetailEntity(
    val watersId: Int,//水域编码
    val watersName: String,//水域名称
    val watersDetails: String,//水域介绍
    val resourceUrl: String,//放流视频地址
    val userReleaseTopAppVoList: List<UserReleaseTopAppVoList>//放流排行
)
