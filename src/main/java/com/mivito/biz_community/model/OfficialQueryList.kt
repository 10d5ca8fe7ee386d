/*
 * Holds a fishing rod's integer id, its name and an image URL.
 */
package com.mivito.biz_community.model

data class OfficialQueryList(
        val fishingRodId :Int,
        val fishingRodName :String,
        val imgUrl : String
)
