/*
 * Immutable record of one main fishing line's details; every field is non-null.
 */
package com.mivito.biz_community.model

data class EpMainFishingLineDetailAppVo(
    val fishingLineId: Int,
    val fishingLineName:String,
    val clematis:String,
    val materialTexture:String,
    val wireNumber:String,
    val imgUrl:String
)
