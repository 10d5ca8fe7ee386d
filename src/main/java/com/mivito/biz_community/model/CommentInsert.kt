/*
 * Carries a new comment's text together with the catchId it is attached to.
 */
package com.mivito.biz_community.model

data class CommentInsert(
    val comments: String,
    val catchId: Int,
)
