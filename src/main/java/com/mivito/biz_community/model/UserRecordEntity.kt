/*
 * Immutable footprint summary: city and post counts, post ranking, and per-spot details.
 */
package com.mivito.biz_community.model

data class UserRecordEntity(
    val userReleaseNumber: Int,//我的足迹城市
    val userReleaseCount: Int,//我的足迹发帖总数量
    val releaseRankingNumber: Int,//发帖排名
    val watersAppVoList: List<WatersAppVoList>//我的足迹给详情
)
