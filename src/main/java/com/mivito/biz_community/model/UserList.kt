/*
 * Immutable record for one fishing line: an id, text attributes, an image URL and an integer
 * purpose type.
 */
package com.mivito.biz_community.model

data class UserList(
    val fishingLineId: Int,
    val fishingLineName: String,
    val clematis: String,
    val materialTexture: String,
    val wireNumber: String,
    val imgUrl: String,
    val linePurposeType: Int
)
