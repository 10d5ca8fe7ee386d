package com.mivito.biz_community.model

/**
 * @Description :鱼艇详情
 */
data class BoatDetailEntity(
    val fishingBoatId: Int,
    val fishingBoatName: String,
    val axesNumber: String,
    val speedRatio: String,
    val lineCapacity: String,
    val brake: String,
    val boatWeight: Int,
    val imgUrl: String
)
