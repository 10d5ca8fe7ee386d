package com.mivito.biz_community.model

/**
 * One entry of the catch-talent ranking; rank and number come as given, nothing is computed here.
 */
data class CatchTalentTopList(
    val uid: Int,// 用户id
    val userName: String,//用户名
    val avatarUrl: String,//用户头像
    val rank: Int,//排名
    val number: Int,// 上鱼数量
)
