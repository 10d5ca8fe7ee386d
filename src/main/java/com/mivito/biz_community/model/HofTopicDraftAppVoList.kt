/*
 * Carries the id, title, name and content of one topic draft.
 */
package com.mivito.biz_community.model

data class HofTopicDraftAppVoList(
    val id: Int,
    val title: String,
    val name: String,
    val content: String,
)
