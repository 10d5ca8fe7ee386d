/*
 * Carries a new comment's text and the headId of the comment head it goes under.
 */
package com.mivito.biz_community.model

data class CommentBody(
    //评论内容
    val comments: String,
    // 评论头id
    val headId: Int,
)
