/*
 * Carries a bait's id, name and image URL, without the weight, length or type fields.
 */
package com.mivito.biz_community.model

data class BaitOfficialEntity(
    val fishingBaitId: Int,
    val fishingBaitName: String,
    val imgUrl: String
)
