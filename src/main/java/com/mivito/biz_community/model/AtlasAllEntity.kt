/*
 * Pairs a total count with a list of atlas fish entries.
 */
package com.mivito.biz_community.model

data class AtlasAllEntity(
    val total: Int,
    val list: List<AtlasAllList>
)
