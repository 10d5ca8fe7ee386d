/*
 * Immutable record of one fishing line's detail fields, with equality and copy generated by the
 * data class.
 */
package com.mivito.biz_community.model

data class LineDetailEntity(
    val fishingLineId: Int,
    val fishingLineName: String,
    val clematis: String,
    val materialTexture: String,
    val wireNumber: String,
    val linePurposeType: Int,
    val imgUrl: String
)
