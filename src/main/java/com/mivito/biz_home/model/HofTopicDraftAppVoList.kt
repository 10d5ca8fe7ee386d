/*
 * Immutable record of one topic draft, holding its id, title, name and content.
 */
package com.mivito.biz_home.model

data class HofTopicDraftAppVoList(
        val id: Int,
        val title: String,
        val name: String,
        val content: String
)
