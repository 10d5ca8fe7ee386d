/*
 * Immutable wall entry: user, fishing age, fish image and length, and rank.
 */
package com.mivito.biz_community.model

data class WallCurrentList(
    val uid: Int,
    val userName: String,
    val avatarUrl: String,
    val fishingAge: Int,
    val fishImg: String,
    val fishLength: Double,
    val rank: Int
)
