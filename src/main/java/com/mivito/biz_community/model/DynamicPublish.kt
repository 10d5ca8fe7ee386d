/*
 * Holds a catch post's fields; the trailing list is optional and defaults to null.
 */
package com.mivito.biz_community.model

data class DynamicPublish(
    val catchContent: String,
    val fishSpeciesId: Int,
    val fishLength: Double,
    val postCode: Int,
    val fishImg: String,
    val hofTopicDraftAppVoList: List<HofTopicDraftAppVoList>? = null
)
