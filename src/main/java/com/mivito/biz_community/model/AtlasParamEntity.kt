/*
 * Holds an integer id together with a fish species string.
 */
package com.mivito.biz_community.model

data class AtlasParamEntity(
    val id: Int,
    val fishSpecies: String,

    )
