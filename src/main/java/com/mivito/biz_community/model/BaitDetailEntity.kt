/*
 * Describes one fishing bait with its weight, length, water layer, fishing type and image.
 */
package com.mivito.biz_community.model

data class BaitDetailEntity(
    val fishingBaitId: Int,
    val fishingBaitName: String,
    val baitWeight: Double,
    val baitLength: Double,
    val waterLayer: String,
    val fishingType: String,
    val imgUrl: String
)
