/*
 * Holds one post about a caught fish, with its author, place, counts, review and attached topic
 * drafts. Only likeCount and likeFlag are var, so a held instance can have its like state updated
 * in place.
 */
package com.mivito.biz_community.model

data class CatchMyList(
    val id: Int,
    val fishImg: String,
    val fishLength: Double,
    val fishSpecies: String,
    val catchContent: String,
    var likeCount: Int,//关注点赞的数量
    var likeFlag: Int,
    val province: String,
    val city: String,
    val commentCount: Int,//评论数
    val forwardCount: Int,//转发数
    val hofTopicDraftAppVoList: List<HofTopicDraftAppVoList>? = null,
    val review: Int,
    val memo: String, //心得体会
    val uid: Int,
    val userName: String,
    val avatarUrl: String,
    val createDate: String //发表时间
)
