/*
 * Holds one catch post: fish photo, size and species, text, place, counts, author details and Int
 * flags.
 */
package com.mivito.biz_community.model

/**
 * Only likeCount, likeFlag and isAttention are var, so they can be changed in place after loading;
 * hofTopicDraftAppVoList may be null.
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
    val forwardCount: Int,
    var likeFlag: Int,
    val hofTopicDraftAppVoList: List<HofTopicDraftAppVoList>? = null,
    var isAttention: Int,
    val isMyself: Int,
    val uid: Int,
    val userName: String,
    val avatarUrl: String,
    val createDate: String
)
