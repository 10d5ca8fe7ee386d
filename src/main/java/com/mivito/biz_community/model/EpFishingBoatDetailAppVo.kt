package com.mivito.biz_community.model

/**
 * 钓船详情
 */
data class EpFishingBoatDetailAppVo(
    val fishingBoatId: Int, // 钓船id
    val fishingBoatName: String, // 钓船名称
    val axesNumber: String, // 轴数
    val speedRatio: String, // 速比
    val lineCapacity: String, // 线容量
    val brake: String, // 刹车
    val boatWeight: Int, // 船重量
    val imgUrl: String // 装备图片URL
)
