package com.mivito.biz_community.model

/**
 * A catch post; likeCount, forwardCount and likeFlag are var so a like or forward can update the
 * item in place, while commentCount stays fixed. A null topic list means the post has no topics.
 */
data class CatchUserList(

    val id: Int,// 动态id
    val fishImg: String,//渔获图片
    val fishLength: Double,//渔获鱼长
    val fishSpecies: String,//鱼种
    val catchContent: String,//动态内容
    var likeCount: Int,//点赞数量
    val province: String,//地址
    val city: String,//地址
    val commentCount: Int,// 评论数量
    var forwardCount: Int,// 转发数量
    var likeFlag: Int,//是否点赞
    val hofTopicDraftAppVoList: List<HofTopicDraftAppVoList>? = null,//话题列表
    val uid: Int, // 用户id
    val userName: String, // 用户名
    val avatarUrl: String, //用户头像
    val createDate: String, // 时间
)
