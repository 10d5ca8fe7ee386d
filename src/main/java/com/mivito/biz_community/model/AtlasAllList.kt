/*
 * Describes one atlas fish by id, name, image list URL, profile and link URL.
 */
package com.mivito.biz_community.model

data class AtlasAllList(
    val fishId: Int,
    val fishName: String,
    val imgListUrl: String,
    val profile: String,

    val hrefUrl: String,
)
