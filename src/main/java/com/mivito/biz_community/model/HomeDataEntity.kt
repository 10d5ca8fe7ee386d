/*
 * Groups the user's claimable reward, release totals, stage activity info and past release ranking
 * in one object.
 */
package com.mivito.biz_community.model

data class HomeDataEntity(
    val userAcquireReward: Int,//用户可领取的奖励金额
    val userReleaseRecordCount: Int,//用户放流总次数
    val userReleaseNumber: Int,//用户放流总数
    val releaseStageHomeAppVo: ReleaseStageHomeAppVo,//阶段活动信息
    val historyReleaseTopList: List<HistoryReleaseTopList>,//历届放流排行
)
