/*
 * Immutable record pairing a user's id, nickname and avatar with two integer counts.
 */
package com.mivito.biz_community.model

data class TotalRankingList(
    val topNumber: Int,
    val sumReleaseNumber: Int,
    val userId: Int,
    val nickName: String,
    val avatar: String
)
