/*
 * Holds one catch post as a plain data record: fish details, location, author fields and
 * engagement counters.
 */
package com.mivito.biz_home.model

/**
 * Only likeCount, forwardCount, likeFlag and isAttention are var. hofTopicDraftAppVoList is the
 * only nullable field and defaults to null.
 */
data class DynamicQuery(
    val id: Int,
    val fishImg: String,
    val fishLength: Double,
    val fishSpecies: String,
    val catchContent: String,
    val province: String,
    val city: String,
    var likeCount: Int,
    val commentCount: Int,
    var forwardCount: Int,
    var likeFlag: Int,
    val hofTopicDraftAppVoList: List<HofTopicDraftAppVoList>? = null,
    var isAttention: Int,
    val isMyself: Int,
    val uid: Int,
    val userName: String,
    val avatarUrl: String,
    val createDate: String
)
