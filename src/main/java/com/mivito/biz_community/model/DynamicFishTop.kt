/*
 * Holds one ranked user's fish length, location and rank as immutable values.
 */
package com.mivito.biz_community.model

data class DynamicFishTop(
    val uid: Int,
    val userName: String,
    val avatarUrl: String,
    val fishLength: Double,
    val province: String,
    val city: String,
    val rank: Int
)
