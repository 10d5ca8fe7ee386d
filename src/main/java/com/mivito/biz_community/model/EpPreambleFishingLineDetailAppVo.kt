/*
 * Holds a preamble fishing line's details; identical in fields to EpMainFishingLineDetailAppVo but
 * a distinct type.
 */
package com.mivito.biz_community.model

data class EpPreambleFishingLineDetailAppVo(
    val fishingLineId: Int,
    val fishingLineName:String,
    val clematis:String,
    val materialTexture:String,
    val wireNumber:String,
    val imgUrl:String
)
