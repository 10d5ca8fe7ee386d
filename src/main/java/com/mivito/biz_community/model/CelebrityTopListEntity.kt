/*
 * Holds one listed user's id, nickname, avatar, fishing age and image-list string.
 */
package com.mivito.biz_community.model

data class CelebrityTopListEntity(
    val userId: Int,
    val nickName: String,
    val avatar: String,
    val fishingAge: Int,
    val imgListUrl: String,
)
