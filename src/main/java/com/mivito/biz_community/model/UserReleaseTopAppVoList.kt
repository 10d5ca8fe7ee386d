package com.mivito.biz_community.model

/**
 * Equality and hashCode use all five fields, so ranking rows compare by value.
 */
data class UserReleaseTopAppVoList(
    val topNumber: Int,//总排名
    val sumReleaseNumber: Int,//发帖总数量
    val userId: Int,//用户id
    val nickName: String,//用户昵称
    val avatar: String//用户头像
)
