/*
 * Immutable data class holding one fishing rod's details, with generated equality and copy.
 */
package com.mivito.biz_community.model

data class EpFishingRodDetailAppVo(

    val fishingRodId: Int,
    val fishingRodName: String,
    val rodLength: Double,
    val tonality: String,
    val strength: String,
    val guideRingsNumber: Int,
    val rodWeight: Double,
    val imgUrl: String
)
