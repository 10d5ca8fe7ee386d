package com.mivito.biz_community.model

/**
 * One row of the historical release ranking, ordered by topNumber.
 */
data class HistoryReleaseTopList(
    val topNumber: Int,//排行
    val sumReleaseNumber: Int,//累计放流总数
    val userId: Int,//用户id
    val nickName: String,//用户名称
    val avatar: String,//头像
)
